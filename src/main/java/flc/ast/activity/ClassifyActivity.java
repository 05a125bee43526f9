/*
 * Lists the books of one bookshelf, given by the static classifyBookShelf, and lets the user read,
 * edit or delete them and rename or delete the shelf. Books come from BookDbHelper by shelf id;
 * the more-menu and each book's menu start AddBookActivity, EditActivity or AddClassifyActivity
 * through static fields and request codes 100, 200 and 300. onActivityResult refreshes the list
 * for those codes and, for a rename or for an added book when classifyType is 2, passes a
 * bookshelf_type extra back to the caller. Reading turns the book's local file into a CollBookBean
 * and opens ReadActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelcreator.lib.model.BookDbHelper;
import com.stark.novelcreator.lib.model.BookshelfManager;
import com.stark.novelcreator.lib.model.bean.Book;
import com.stark.novelcreator.lib.model.bean.Bookshelf;
import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.bean.CollBookBean;

import flc.ast.BaseAc;
import flc.ast.adapter.BookAdapter;
import flc.ast.databinding.ActivityClassifyBinding;
import flc.ast.dialog.BookMoreDialog;
import flc.ast.dialog.ClassifyDeleteDialog;
import flc.ast.dialog.ClassifyMoreDialog;

import java.io.File;
import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.StatusBarUtils;

public class ClassifyActivity extends BaseAc<ActivityClassifyBinding> {

    /**
     * Shelf shown on this screen; it must be set before launch because initView reads its name at
     * once.
     */
    public static Bookshelf classifyBookShelf;
    /**
     * Passed to ClassifyMoreDialog and checked on add-book results: when it is 2, an added book is
     * reported back with bookshelf_type 3.
     */
    public static int classifyType;
    public BookAdapter mBookAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.adContainer);
        mDataBinding.tvClassifyTitle.setText(classifyBookShelf.getName());
        mDataBinding.ivClassifyBack.setOnClickListener(this);
        mDataBinding.ivClassifyMore.setOnClickListener(this);
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        mBookAdapter = new BookAdapter();
        mDataBinding.rvClassify.setAdapter(mBookAdapter);
        mBookAdapter.addChildClickViewIds(R.id.tvBookStartRead, R.id.ivBookMore);
        mBookAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getBookshelfData();
    }

    private void getBookshelfData() {
        // Books are fetched by the shelf's id; this is also rerun after each change to redraw the
        // list.
        List<Book> books = BookDbHelper.getBooksByType(classifyBookShelf.getId());
        // A null or empty result shows llClassifyEmpty and hides the list; otherwise the reverse.
        if (books == null || books.size() == 0) {
            mDataBinding.llClassifyEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvClassify.setVisibility(View.GONE);
        } else {
            mDataBinding.llClassifyEmpty.setVisibility(View.GONE);
            mDataBinding.rvClassify.setVisibility(View.VISIBLE);
            mBookAdapter.setList(books);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClassifyBack:
                finish();
                break;
            case R.id.ivClassifyMore:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    private void showMoreDialog() {
        ClassifyMoreDialog classifyMoreDialog = new ClassifyMoreDialog(mContext);
        classifyMoreDialog.setListener(new ClassifyMoreDialog.Listener() {
            @Override
            public void onBookClick(int type) {
                // Type 1 opens EditActivity for this shelf, but only when the database holds at
                // least one book, counted across all shelves since getAllBooks is not limited to
                // this one.
                if (type == 1) {
                    if (BookDbHelper.getAllBooks().size() == 0) {
                        ToastUtils.showShort(R.string.shelf_tips);
                        return;
                    }
                    Intent book = new Intent(mContext, EditActivity.class);
                    book.putExtra("booksBean", classifyBookShelf);
                    startActivityForResult(book, 300);
                } else if (type == 2) {
                    // Clears addBookBean and sets this shelf before starting; the book menu below
                    // sets a book here instead.
                    AddBookActivity.addBookBean = null;
                    AddBookActivity.addBookBookshelf = classifyBookShelf;
                    Intent addBook = new Intent(mContext, AddBookActivity.class);
                    startActivityForResult(addBook, 200);
                } else if (type == 3) {//分类改名字，改图片
                    AddClassifyActivity.addClassifyBookshelf = classifyBookShelf;
                    Intent detailEdit = new Intent(mContext, AddClassifyActivity.class);
                    startActivityForResult(detailEdit, 100);
                } else if (type == 4) {//删除
                    // The shelf with ShelfActivity.ID_CLASSIFY_RECENT cannot be deleted; a toast
                    // says so instead.
                    if (classifyBookShelf.getId() == ShelfActivity.ID_CLASSIFY_RECENT) {
                        ToastUtils.showShort(R.string.not_delete_tips);
                    } else {
                        showDeleteDialog();
                    }
                }
            }
        });
        classifyMoreDialog.setType(classifyType);
        classifyMoreDialog.show();
    }

    /**
     * Asks for confirmation, then deletes this shelf through BookshelfManager and closes. No
     * result is set here, so the caller gets whatever result was set earlier, or RESULT_CANCELED
     * if none was.
     */
    public final void showDeleteDialog() {
        ClassifyDeleteDialog classifyDeleteDialog = new ClassifyDeleteDialog(mContext);
        classifyDeleteDialog.setListener(new ClassifyDeleteDialog.Listener() {
            @Override
            public void onConfirm() {
                BookshelfManager.getInstance().deleteBookshelf(classifyBookShelf);
                ToastUtils.showShort(R.string.delete_classify_tips);
                finish();
            }
        });
        classifyDeleteDialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks on a row's read button or more icon arrive here, as registered in initView.
        Book book = mBookAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivBookMore:
                BookMoreDialog bookMoreDialog = new BookMoreDialog(mContext);
                bookMoreDialog.setListener(new BookMoreDialog.Listener() {
                    @Override
                    public void onBookClick(int type) {
                        if (type == 1) {
                            // AddBookActivity in edit mode. It shares request code 300 with
                            // EditActivity, so both results are handled the same way.
                            AddBookActivity.addBookBean = book;
                            AddBookActivity.addBookBookshelf = classifyBookShelf;
                            Intent bookEditIntent = new Intent(mContext, AddBookActivity.class);
                            startActivityForResult(bookEditIntent, 300);
                        } else if (type == 4) {
                            // Type 4 removes the book from the database and reloads the list at
                            // once, with no confirmation step.
                            BookDbHelper.delete(book);
                            ToastUtils.showShort(R.string.delete_book_tips);
                            getBookshelfData();
                        }
                    }
                });
                bookMoreDialog.show();
                break;
            case R.id.tvBookStartRead:
                //本地文件转换为阅读书籍
                File file = new File(book.filePath);
                CollBookBean collBookBean;
                // A missing file only logs an error and opens nothing.
                if (!file.exists()) {
                    Log.e("ClassifyActivity", "convert : the file is null or the fiel is not exist.");
                    collBookBean = null;
                } else {
                    Resources resources = Utils.getApp().getResources();
                    String suffix = FileUtils.getFileExtension(file.getPath());
                    collBookBean = new CollBookBean();
                    // The id is the 16-character MD5 of the absolute path, so the same file always
                    // gets the same id.
                    collBookBean.set_id(MD5Utils.strToMd5By16(file.getAbsolutePath()));
                    // The title is the file name with "." plus its extension removed; for example,
                    // "story.txt" gives the suffix "txt" and the title "story".
                    collBookBean.setTitle(file.getName().replace("." + suffix, ""));
                    collBookBean.setAuthor("");
                    collBookBean.setShortIntro(resources.getString(R.string.none));
                    // The cover is the file's own path; updated is its last-modified time and
                    // last-read is the current time.
                    collBookBean.setCover(file.getAbsolutePath());
                    collBookBean.setLocal(true);
                    collBookBean.setLastChapter(resources.getString(R.string.start_read));
                    collBookBean.setUpdated(TimeUtils.millis2String(file.lastModified()));
                    collBookBean.setLastRead(TimeUtils.millis2String(System.currentTimeMillis()));
                }
                if (collBookBean != null) {
                    ReadActivity.start(mContext, collBookBean, true);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; cancelled returns change nothing.
        if (resultCode == RESULT_OK) {
            // Rename: the returned name and image are copied onto the shelf, shown, persisted, and
            // reported back with bookshelf_type 4.
            if (requestCode == 100) {//分类详情编辑
                String selectPath = data.getStringExtra("selectPath");
                String selectName = data.getStringExtra("selectName");
                classifyBookShelf.setName(selectName);
                classifyBookShelf.setImgPath(selectPath);
                mDataBinding.tvClassifyTitle.setText(selectName);
                BookshelfManager.getInstance().updateBookshelf(classifyBookShelf);
                ToastUtils.showShort(R.string.classify_modify_success);
                Intent shelfIntent = new Intent();
                shelfIntent.putExtra("bookshelf_type", 4);
                setResult(RESULT_OK, shelfIntent);
            } else if (requestCode == 200) {//添加书
                ToastUtils.showShort(R.string.book_add_success);
                getBookshelfData();
                // An add is reported back, with bookshelf_type 3, only when classifyType is 2.
                if (classifyType == 2) {
                    Intent shelfIntent = new Intent();
                    shelfIntent.putExtra("bookshelf_type", 3);
                    setResult(RESULT_OK, shelfIntent);
                }
            } else if (requestCode == 300) {
                ToastUtils.showShort(R.string.book_modify_success);
                getBookshelfData();
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
