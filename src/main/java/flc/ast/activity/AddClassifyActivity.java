/*
 * Lets the user create a custom bookshelf or edit one by choosing a name of up to 6 characters and
 * a cover image. The static field addClassifyBookshelf selects the mode: null creates, and
 * non-null edits and preloads the title, cover and name. On confirm the name and cover are
 * checked, then the name is compared against existing custom shelf names. A new shelf is added
 * through BookshelfManager directly. An edit is not saved here; instead the new values go back to
 * the caller as selectPath and selectName extras with RESULT_OK.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.novelcreator.lib.model.BookshelfManager;
import com.stark.novelcreator.lib.model.bean.Bookshelf;
import com.stark.picselect.ImageEngine;
import com.stark.picselect.ResultCallback;
import com.stark.picselect.SelectBuilder;
import com.stark.picselect.SelectConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddClassifyBinding;

import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

public class AddClassifyActivity extends BaseAc<ActivityAddClassifyBinding> {

    /**
     * Chosen cover path; an empty string means none, which blocks confirm. In edit mode it starts
     * as the shelf's current cover.
     */
    private String mSelectPath;
    /**
     * Shelf being edited, or null to create one; the caller sets it before launch, and it is read
     * in initView and on confirm.
     */
    public static Bookshelf addClassifyBookshelf;

    @Override
    public int onCreate() {
        return R.layout.activity_add_classify;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.a);
        // The header text tells create mode apart from edit mode.
        if (addClassifyBookshelf == null) {
            mDataBinding.f.setText(R.string.add_classify_title);
            mSelectPath = "";
        } else {
            mDataBinding.f.setText(R.string.modify_classify_title);
            mSelectPath = addClassifyBookshelf.getImgPath();
            Glide.with(mContext).load(mSelectPath).into(mDataBinding.e);
            mDataBinding.b.setText(addClassifyBookshelf.getName());
        }
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);

        // Caps the shelf name at 6 characters.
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
                // Past 6 characters, the character before the cursor is deleted. Typing a seventh
                // character at the end gives start = end = 7, so delete(6, 7) leaves 6; the
                // setText call re-enters this watcher, which then sees length 6 and stops.
                if (lastText.length() > 6) {
                    s.delete(start - 1, end);
                    mDataBinding.b.setText(s);
                    // Cursor moved to 6, the end of the trimmed name.
                    mDataBinding.b.setSelection(6);//光标停留位置
                    ToastUtils.showShort(getString(R.string.et_max_tips), 6);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Back finishes with no result set; other clicks go to the base class.
        if (view.getId() == R.id.ivAddClassifyBack) {
            finish();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ivAddClassifyImage) {
            // The media permission must be granted before the single-image picker opens.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_permission_tips1))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // pick one cover image
                        SelectBuilder selector = new SelectBuilder(1, new ImageEngine(AddClassifyActivity.this));
                        SelectConfig config = selector.config;
                        config.enableCrop = false;
                        // Exactly one image and no cropping, so the callback reads only the first
                        // entry.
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
        } else if (viewId == R.id.ivAddClassifyConfirm) {
            String name = mDataBinding.b.getText().toString();
            // The name is checked before the cover; only the first missing value is reported, and
            // the screen stays open.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.et_classify_name_tips);
            } else if (TextUtils.isEmpty(mSelectPath)) {
                ToastUtils.showShort(R.string.select_cover_tips);
            } else {
                boolean isRepeat = false;
                // Only custom bookshelves are compared, by exact case-sensitive name. A match
                // blocks both create and edit; in edit mode the shelf's own entry is skipped.
                List<Bookshelf> customBookshelves = BookshelfManager.getInstance().getCustomBookshelves();
                for (Bookshelf bookshelf : customBookshelves) {
                    if (bookshelf.getName().equals(name) && (addClassifyBookshelf == null || bookshelf.getId() != addClassifyBookshelf.getId())) {
                        isRepeat = true;
                        break;
                    }
                }
                // A duplicate name shows a toast and keeps the screen open so the user can pick
                // another name.
                if (isRepeat) {
                    ToastUtils.showShort(R.string.classify_exist_tips);
                } else {
                    Intent intent = new Intent();
                    if (addClassifyBookshelf == null) {
                        // The new shelf is saved here, so the result intent carries no extras in
                        // create mode.
                        Bookshelf bookshelf = Bookshelf.createBookShelf(name, mSelectPath);
                        BookshelfManager.getInstance().addCustomBookshelf(bookshelf);
                    } else {
                        // Edit mode hands the new cover and name back instead of saving; the
                        // caller must apply them to its shelf.
                        intent.putExtra("selectPath", mSelectPath);
                        intent.putExtra("selectName", name);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Sets up the status bar through the library helper, with the system text colour flag set
        // to true.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
