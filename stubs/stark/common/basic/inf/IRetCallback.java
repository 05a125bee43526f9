// Stand-in for the maker's result callback (not served).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
