/*
 * Lets the user create a book record or edit an existing one by picking a name, a cover image and
 * a book file, then saves it through BookDbHelper. The mode and the target shelf come from the
 * static fields addBookBean and addBookBookshelf, which the caller must set before starting the
 * screen; a null addBookBean means create. The cover comes from an image picker behind a media
 * permission. The file path comes back from LocalNovelFileActivity through onActivityResult with
 * request code 100. The confirm button checks all three values, then inserts or updates the book
 * and finishes with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.novelcreator.lib.model.BookDbHelper;
import com.stark.novelcreator.lib.model.bean.Book;
import com.stark.novelcreator.lib.model.bean.Bookshelf;
import com.stark.picselect.ImageEngine;
import com.stark.picselect.ResultCallback;
import com.stark.picselect.SelectBuilder;
import com.stark.picselect.SelectConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddBookBinding;

import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {

    /**
     * Cover image path; an empty string means none is chosen, which blocks confirm.
     */
    private String mSelectPath;
    /**
     * Path of the book file returned by LocalNovelFileActivity; an empty string blocks confirm.
     */
    private String mSelectBookPath;
    /**
     * Book being edited, or null to create a new one; it is read in initView and again on confirm,
     * so it must not change while this screen is open.
     */
    public static Book addBookBean;
    /**
     * Shelf the new book is filed under; it must be non-null in both modes because initView reads
     * its name unconditionally.
     */
    public static Bookshelf addBookBookshelf;

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        // In edit mode the existing cover and file path are preloaded, so confirm passes
        // validation without picking them again.
        if (addBookBean == null) {
            //导入书籍
            mSelectPath = "";
            mSelectBookPath = "";
        } else {
            //修改书籍
            mSelectPath = addBookBean.imgPath;
            mSelectBookPath = addBookBean.filePath;
            Glide.with(mContext).load(mSelectPath).into(mDataBinding.e);
            mDataBinding.b.setText(addBookBean.name);
        }
        mDataBinding.g.setText(addBookBookshelf.getName());

        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);

        // Caps the book name at 8 characters.
        mDataBinding.b.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int start = mDataBinding.b.getSelectionStart();
                int end = mDataBinding.b.getSelectionEnd();
                // When an edit pushes the text past 8 characters, the character just before the
                // cursor is removed. For example, typing a ninth character at the end gives start
                // = end = 9, so delete(8, 9) leaves 8 characters; setText then re-enters this
                // watcher, which now sees length 8 and does nothing.
                if (lastText.length() > 8) {
                    s.delete(start - 1, end);
                    mDataBinding.b.setText(s);
                    // Cursor placed at 8, the end of the trimmed text.
                    mDataBinding.b.setSelection(8);//光标停留位置
                    ToastUtils.showShort(getString(R.string.et_max_tips), 8);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the launch of LocalNovelFileActivity in the import branch;
        // other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mSelectBookPath = data.getStringExtra("bookPath");
        }
    }

    @Override
    public void onClick(View view) {
        // Back closes without saving; every other click goes to the base class.
        if (view.getId() == R.id.ivAddBookBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivAddBookImage) {
            // The picker is set up for exactly one image with cropping off, so the first entry of
            // the result list is the chosen cover.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // pick one cover image
                        SelectBuilder selector = new SelectBuilder(1, new ImageEngine(AddBookActivity.this));
                        SelectConfig config = selector.config;
                        config.enableCrop = false;
                        config.maxCount = 1;
                        config.minCount = 1;
                        selector.forResult(new ResultCallback() {
                            @Override
                            public void onResult(Object selectResult) {
                                List<SelectMediaEntity> data = (List<SelectMediaEntity>) selectResult;
                                mSelectPath = data.get(0).getPath();
                                Glide.with(mContext).load(data.get(0).getPath()).into(mDataBinding.e);
                            }
                        });
                    }
                })
                .request();
        } else if (viewId == R.id.ivAddBookImport) {
            // Book import needs all-files storage access before the file browser opens.
            StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_permission_tips2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivityForResult(new Intent(mContext, LocalNovelFileActivity.class), 100);
                    }
                })
                .request();
        } else if (viewId == R.id.ivAddBookConfirm) {
            // Checks run in the order name, cover, file, and only the first missing value is
            // reported.
            String name = mDataBinding.b.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.et_book_name_tips);
            } else if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort(R.string.select_cover_tips);
            } else if (TextUtils.isEmpty(mSelectBookPath)) {
                ToastUtils.showShort(R.string.select_import_book_tips);
            } else {
                if (addBookBean == null) {
                    Book book = new Book();
                    book.name = name;
                    book.imgPath = mSelectPath;
                    book.filePath = mSelectBookPath;
                    // Creation time in epoch milliseconds is set only for new books; edits keep
                    // the stored value.
                    book.createTime = System.currentTimeMillis();
                    // Links the new book to the target shelf by id before it is inserted.
                    book.addType(addBookBookshelf.getId());
                    BookDbHelper.insert(book);
                } else {
                    // Edit mode changes the shared static Book in place, so the caller's reference
                    // sees the new values too.
                    addBookBean.name = name;
                    addBookBean.imgPath = mSelectPath;
                    addBookBean.filePath = mSelectBookPath;
                    BookDbHelper.update(addBookBean);
                }
                // Empty result intent; the caller only learns that a save happened.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
