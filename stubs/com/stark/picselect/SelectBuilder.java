// Stand-in for the maker's picture picker (not served): starts the picker screen from the engine's
// activity; the chosen file reaches the callback.
package com.stark.picselect;

import android.content.Intent;

public class SelectBuilder {
    public final SelectConfig config = new SelectConfig();
    private final ImageEngine engine;

    public SelectBuilder(int type, ImageEngine engine) {
        this.engine = engine;
    }

    public void forResult(ResultCallback cb) {
        PictureSelectActivity.callback = cb;
        engine.activity.startActivity(new Intent(engine.activity, PictureSelectActivity.class));
    }
}
