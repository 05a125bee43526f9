// Stand-in for the maker's picture picker (not served): holds the Activity that asks for a picture.
package com.stark.picselect;

import android.app.Activity;

public class ImageEngine {
    public final Activity activity;

    public ImageEngine(Activity activity) {
        this.activity = activity;
    }
}
