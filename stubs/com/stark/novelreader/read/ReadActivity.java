// Stand-in for the maker's novel reader (not served): shows the book's title and the text of its
// local file.
package com.stark.novelreader.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.stark.novelreader.read.bean.CollBookBean;

public class ReadActivity extends Activity {
    public static void start(Context context, CollBookBean book, boolean local) {
        context.startActivity(new Intent(context, ReadActivity.class).putExtra("book", book));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollBookBean book = (CollBookBean) getIntent().getSerializableExtra("book");
        TextView text = new TextView(this);
        text.setText(book.getTitle() + "\n\n" + FileIOUtils.readFile2String(book.getCover()));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
