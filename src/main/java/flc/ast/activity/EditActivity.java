/*
 * Builds its list in code, with no layout file, and lets each tap toggle one shelf id in the
 * tapped book's types, saving the book at once.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.novelcreator.lib.model.BookDbHelper;
import com.stark.novelcreator.lib.model.bean.Book;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.adapter.BookAdapter;

import mydxx.yued.ting.R;

/** Every book of the database; a tap puts it into the shelf "booksBean" or takes it out. */
public class EditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a Bookshelf under the extra "booksBean"; only its id is used.
        Long shelfId = ((Bookshelf) getIntent().getSerializableExtra("booksBean")).getId();
        BookAdapter adapter = new BookAdapter();
        adapter.setList(BookDbHelper.getAllBooks());
        adapter.setOnItemClickListener((a, view, position) -> {
            Book book = adapter.getItem(position);
            // remove reports whether the id was there: types [5] with shelfId 5 becomes [] and
            // shows shelf_book_out; otherwise the id is added and shelf_book_in is shown.
            boolean in = book.types.remove(shelfId);
            if (!in) book.addType(shelfId);
            BookDbHelper.update(book);
            ToastUtils.showShort(in ? R.string.shelf_book_out : R.string.shelf_book_in);
        });
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        // Set at creation, so the caller gets OK even when nothing was tapped.
        setResult(RESULT_OK);
    }
}
