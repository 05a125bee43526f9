// Stand-in for the maker's picture picker screen (not served): lists the image files on external
// storage; a tap hands the pending callback a one-element List<SelectMediaEntity> and finishes.
package com.stark.picselect;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectActivity extends Activity {
    public static ResultCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = new ArrayList<>();
        for (File f : FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                f -> f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif)"), true)) {
            paths.add(f.getPath());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            callback.onResult(Collections.singletonList(new SelectMediaEntity(paths.get(position))));
            finish();
        });
        setContentView(list);
    }
}
