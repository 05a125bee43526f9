/*
 * Fills two lists: four fixed shelves built in code with ids 1 to 4, shown in a four-column grid,
 * and the custom shelves read from BookshelfManager. Child screens get their input through static
 * fields on their classes, not intent extras, and every return from them reloads the custom list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelcreator.lib.model.BookshelfManager;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import flc.ast.BaseAc;
import flc.ast.adapter.CustomClassifyAdapter;
import flc.ast.adapter.DefaultClassifyAdapter;
import flc.ast.databinding.ActivityShelfBinding;

import java.util.Arrays;

import mydxx.yued.ting.R;

/**
 * The bookshelf: the default shelves, then the custom ones with their book counts. A tap opens the
 * shelf; any result refreshes the lists.
 */
public class ShelfActivity extends BaseAc<ActivityShelfBinding> {

    /**
     * Id of the first default shelf; the other three use the literals 2, 3 and 4.
     */
    public static final long ID_CLASSIFY_RECENT = 1;
    private final DefaultClassifyAdapter mDefaultAdapter = new DefaultClassifyAdapter();
    private final CustomClassifyAdapter mCustomAdapter = new CustomClassifyAdapter();

    @Override
    public int onCreate() {
        return R.layout.activity_shelf;
    }

    @Override
    public void initView() {
        mDataBinding.rvShelfDefault.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvShelfDefault.setAdapter(mDefaultAdapter);
        mDataBinding.rvShelfCustom.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvShelfCustom.setAdapter(mCustomAdapter);
        // This activity listens to both adapters; onItemClickCallback tells them apart by
        // identity.
        mDefaultAdapter.setOnItemClickListener(this);
        mCustomAdapter.setOnItemClickListener(this);
        mDataBinding.tvShelfAdd.setOnClickListener(this);
        mDefaultAdapter.setList(Arrays.asList(
                new Bookshelf(ID_CLASSIFY_RECENT, getString(R.string.shelf_recent), null, R.drawable.shelf_recent),
                new Bookshelf(2, getString(R.string.shelf_novel), null, R.drawable.shelf_novel),
                new Bookshelf(3, getString(R.string.shelf_prose), null, R.drawable.shelf_prose),
                new Bookshelf(4, getString(R.string.shelf_poem), null, R.drawable.shelf_poem)));
    }

    @Override
    public void initData() {
        // Runs at start and again after each result, so changes made on a child screen show up.
        mCustomAdapter.setList(BookshelfManager.getInstance().getCustomBookshelves());
    }

    @Override
    public void onClickCallback(View view) {
        // Only tvShelfAdd is registered for plain clicks, so every click here opens
        // AddClassifyActivity; its static addClassifyBookshelf is set to null first, and request
        // code 100 is used.
        AddClassifyActivity.addClassifyBookshelf = null;
        startActivityForResult(new Intent(mContext, AddClassifyActivity.class), 100);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ClassifyActivity.classifyBookShelf = (Bookshelf) adapter.getItem(position);
        // classifyType is 1 for a default shelf and 2 for a custom one; items of either list are
        // cast to Bookshelf.
        ClassifyActivity.classifyType = adapter == mDefaultAdapter ? 1 : 2;
        startActivityForResult(new Intent(mContext, ClassifyActivity.class), 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request code or result code.
        initData();
    }
}
