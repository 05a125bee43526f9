/*
 * Searches external storage recursively for files whose lowercased name ends in .txt, so NOTES.TXT
 * matches as well, and shows them in a plain list built in code.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

/** Lists the .txt files under external storage; a tap returns its path as "bookPath". */
public class LocalNovelFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.getName().toLowerCase().endsWith(".txt"), true);
        ListView list = new ListView(this);
        // ArrayAdapter shows each File's toString, which is its path.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, files));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Leaving without a tap keeps Activity's default result, RESULT_CANCELED, with no
            // path.
            setResult(RESULT_OK, new Intent().putExtra("bookPath", files.get(position).getPath()));
            finish();
        });
        setContentView(list);
    }
}
