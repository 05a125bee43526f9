// Stand-in for the maker's picture picker (not served): receives a List<SelectMediaEntity>.
package e1;

public interface ResultCallback {
    void onResult(Object result);
}
