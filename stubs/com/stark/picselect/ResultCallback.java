// Stand-in for the maker's picture picker (not served): receives a List<SelectMediaEntity>.
package com.stark.picselect;

public interface ResultCallback {
    void onResult(Object result);
}
