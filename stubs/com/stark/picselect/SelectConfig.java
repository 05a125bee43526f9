// Stand-in for the maker's picture picker (not served): its options (the stand-in picks one file).
package com.stark.picselect;

public class SelectConfig {
    public boolean enableCrop;
    public int maxCount;
    public int minCount;
}
