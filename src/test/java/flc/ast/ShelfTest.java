/*
 * Drives the bookshelf screens through activity results. ShelfActivity lists default and custom
 * shelves, a shelf opens a list of its books, and add, edit and picker screens return results that
 * the helpers hand back to the activity that launched them. Data is seeded through
 * BookshelfManager and BookDbHelper. Screens are read by flattening their TextViews into one
 * pipe-separated string. Each test calls seed before using shelf, because seed builds the
 * ShelfActivity.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.novelcreator.lib.model.*;
import com.stark.novelcreator.lib.model.bean.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import flc.ast.activity.ShelfActivity;
import mydxx.yued.ting.R;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {
    private final File dir = Environment.getExternalStorageDirectory();
    private ShelfActivity shelf;

    @Before
    public void setUp() throws Exception {
        // The permissions let the file pickers list the four files written here: two images used
        // as covers and two text files used as books, each holding "text of" plus its name.
        SPUtils.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        dir.mkdirs();
        for (String n : new String[]{"c1.png", "c2.png", "a.txt", "b.txt"}) {
            Files.write(new File(dir, n).toPath(), ("text of " + n).getBytes());
        }
    }

    /**
     * Creates a custom shelf with cover c1.png and the given number of books, named 书0, 书1 and so
     * on, all pointing at a.txt. The shelf activity is rebuilt after seeding so it shows the new
     * data, and each call replaces the previous one.
     */
    private void seed(String name, int books) {
        Bookshelf s = Bookshelf.createBookShelf(name, dir + "/c1.png");
        BookshelfManager.getInstance().addCustomBookshelf(s);
        for (int i = 0; i < books; i++) {
            Book b = new Book();
            b.name = "书" + i;
            b.filePath = dir + "/a.txt";
            b.addType(s.getId());
            BookDbHelper.insert(b);
        }
        shelf = Robolectric.buildActivity(ShelfActivity.class).setup().get();
    }

    /**
     * Builds whichever activity the given one started last, with that same intent. The class is
     * resolved from the intent's component name, and an unknown name fails the test.
     */
    private static <T extends Activity> T open(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Delivers from's result to to, matched on the intent that from was started with, which open
     * passed to the built activity.
     */
    private static void done(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * Clicks every picker row whose text ends with the name, and returns the picker's result only
     * if the picker set one.
     */
    private static void choose(Activity from, int button, String name) {
        tap(from, button);
        Activity picker = open(from);
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().endsWith(name)) list.performItemClick(null, i, 0);
        }
        if (shadowOf(picker).getResultIntent() != null) done(from, picker);
    }

    /**
     * Forces a measure and layout at 1000 by 3000 pixels so RecyclerView rows exist before their
     * text is read.
     */
    private static String text(Activity a, int id) {
        View v = a.findViewById(id);
        v.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(3000, EXACTLY));
        v.layout(0, 0, 1000, 3000);
        return text(v);
    }

    /**
     * Appends each TextView's text followed by |, depth first, without checking visibility; a
     * shelf row gives "科幻|共2本|". An EditText counts as a TextView.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        String t = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) t += text(((ViewGroup) v).getChildAt(i));
        return t;
    }

    private static void tap(Activity a, int id) { a.findViewById(id).performClick(); }

    /**
     * The list is laid out first so the holder exists; id 0 clicks the whole row instead of a
     * child view.
     */
    private static void tapItem(Activity a, int list, int pos, int id) {
        text(a, list);
        View item = ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    private static void dialog(int id) { ShadowDialog.getLatestDialog().findViewById(id).performClick(); }

    private static void confirm(Activity a, int id, String toast) {
        tap(a, id);
        assertEquals(toast, TestUtil.lastToast());
    }

    private Activity openShelf(int list, int pos) {
        tapItem(shelf, list, pos, 0);
        return open(shelf);
    }

    private String customs() { return text(shelf, R.id.rvShelfCustom); }

    private static boolean empty(Activity a) {
        return a.findViewById(R.id.llClassifyEmpty).getVisibility() == View.VISIBLE;
    }

    private static Activity more(Activity a, int id) {
        tap(a, R.id.ivClassifyMore);
        dialog(id);
        return open(a);
    }

    @Test
    public void shelvesWithCountsThenAShelfsBooksAndReading() {
        seed("历史", 0);
        seed("科幻", 2);
        // The four default shelves appear in a fixed order, and each custom shelf shows its name
        // and book count.
        assertEquals("最近阅读|小说|散文|诗歌|", text(shelf, R.id.rvShelfDefault));
        assertEquals("历史|共0本|科幻|共2本|", customs());
        assertTrue(empty(openShelf(R.id.rvShelfDefault, 1)));
        Activity classify = openShelf(R.id.rvShelfCustom, 1);
        // Each book row reads name, date, start-read and more. The expected date is time 0
        // formatted with %tF in the default time zone.
        assertTrue(text(classify, R.id.rvClassify).startsWith(String.format("书0|%tF|开始阅读|更多|书1|", 0L)));

        tapItem(classify, R.id.rvClassify, 0, R.id.tvBookStartRead);
        // The reader shows the file name without its extension, a blank line and then the file's
        // text.
        assertEquals("a\n\ntext of a.txt|", text(open(classify), android.R.id.content));
        new File(dir, "a.txt").delete();
        tapItem(classify, R.id.rvClassify, 0, R.id.tvBookStartRead);
        // Once the file is gone, start reading launches nothing.
        assertNull(shadowOf(classify).getNextStartedActivity());
    }

    @Test
    public void addShelfRefusesMissingPartsAndTakenNames() {
        seed("科幻", 0);
        tap(shelf, R.id.tvShelfAdd);
        Activity add = open(shelf);
        // The checks run in order: missing name, then missing cover, then a name already taken.
        // Appending seven characters triggers the six-character limit toast.
        confirm(add, R.id.ivAddClassifyConfirm, "请输入书架名称");
        EditText et = add.findViewById(R.id.etAddClassifyName);
        et.append("我的收藏夹一二");
        assertEquals("最多输入6个字", TestUtil.lastToast());
        et.setText("科幻");
        confirm(add, R.id.ivAddClassifyConfirm, "请选择封面");
        choose(add, R.id.ivAddClassifyImage, "c1.png");
        confirm(add, R.id.ivAddClassifyConfirm, "书架名称已存在");
        et.setText("我的收藏夹");
        tap(add, R.id.ivAddClassifyConfirm);
        done(shelf, add);
        assertEquals("科幻|共0本|我的收藏夹|共0本|", customs());
    }

    @Test
    public void importBookRefusesMissingPartsCountFollows() {
        seed("科幻", 0);
        Activity classify = openShelf(R.id.rvShelfCustom, 0);
        Activity add = more(classify, R.id.ivClassifyMoreAdd);
        confirm(add, R.id.ivAddBookConfirm, "请输入书名");
        EditText et = add.findViewById(R.id.etAddBookName);
        et.append("一二三四五六七八九");
        // Appending nine characters keeps the first eight.
        assertEquals("一二三四五六七八", et.getText().toString());
        confirm(add, R.id.ivAddBookConfirm, "请选择封面");
        choose(add, R.id.ivAddBookImage, "c1.png");
        confirm(add, R.id.ivAddBookConfirm, "请选择要导入的书籍文件");
        choose(add, R.id.ivAddBookImport, "a.txt");
        tap(add, R.id.ivAddBookConfirm);
        // Importing needs a name, a cover and a book file, in that order. The new book leads the
        // list, and the shelf's count changes once the classify screen's result reaches the shelf.
        done(classify, add);
        assertEquals("书籍导入成功", TestUtil.lastToast());
        assertTrue(text(classify, R.id.rvClassify).startsWith("一二三四五六七八|"));
        classify.finish();
        done(shelf, classify);
        assertEquals("科幻|共1本|", customs());
    }

    @Test
    public void editThenDeleteBook() {
        seed("科幻", 1);
        Activity classify = openShelf(R.id.rvShelfCustom, 0);
        tapItem(classify, R.id.rvClassify, 0, R.id.ivBookMore);
        dialog(R.id.ivBookMoreEdit);
        Activity edit = open(classify);
        // The edit screen opens prefilled with the book's current name.
        assertEquals("书0|", text(edit, R.id.etAddBookName));
        ((EditText) edit.findViewById(R.id.etAddBookName)).setText("新书");
        choose(edit, R.id.ivAddBookImage, "c2.png");
        choose(edit, R.id.ivAddBookImport, "b.txt");
        tap(edit, R.id.ivAddBookConfirm);
        done(classify, edit);
        assertEquals("书籍修改成功", TestUtil.lastToast());
        Book book = BookDbHelper.getAllBooks().get(0);
        assertTrue(book.name.equals("新书") && book.imgPath.endsWith("c2.png") && book.filePath.endsWith("b.txt"));

        tapItem(classify, R.id.rvClassify, 0, R.id.ivBookMore);
        dialog(R.id.ivBookMoreDelete);
        // Deleting a book needs no confirmation dialog and empties the shelf's list.
        assertEquals("书籍已删除", TestUtil.lastToast());
        assertTrue(BookDbHelper.getAllBooks().isEmpty());
        assertTrue(empty(classify));
    }

    @Test
    public void editAndDeleteShelfButNotRecent() {
        seed("科幻", 0);
        tap(openShelf(R.id.rvShelfDefault, 0), R.id.ivClassifyMore);
        // For the recent-reading shelf the delete option is hidden, and clicking it anyway toasts
        // a refusal.
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.ivClassifyMoreDelete);
        assertEquals(View.GONE, delete.getVisibility());
        delete.performClick();
        assertEquals("最近阅读书架不能删除", TestUtil.lastToast());

        Activity classify = openShelf(R.id.rvShelfCustom, 0);
        Activity edit = more(classify, R.id.ivClassifyMoreEdit);
        // The edit screen shares the add screen's views and is titled 修改书架.
        assertEquals("修改书架|", text(edit, R.id.tvAddClassifyTitle));
        ((EditText) edit.findViewById(R.id.etAddClassifyName)).setText("悬疑");
        choose(edit, R.id.ivAddClassifyImage, "c2.png");
        tap(edit, R.id.ivAddClassifyConfirm);
        done(classify, edit);
        assertEquals("书架修改成功", TestUtil.lastToast());
        assertEquals("悬疑|", text(classify, R.id.tvClassifyTitle));
        classify.finish();
        done(shelf, classify);
        assertEquals("悬疑|共0本|", customs());
        assertTrue(BookshelfManager.getInstance().getCustomBookshelves().get(0).getImgPath().endsWith("c2.png"));
        // A second edit changes only the cover, back to c1.png, and that change must still be
        // saved.
        edit = more(classify = openShelf(R.id.rvShelfCustom, 0), R.id.ivClassifyMoreEdit);
        choose(edit, R.id.ivAddClassifyImage, "c1.png");
        tap(edit, R.id.ivAddClassifyConfirm);
        done(classify, edit);
        assertTrue(BookshelfManager.getInstance().getCustomBookshelves().get(0).getImgPath().endsWith("c1.png"));

        tap(classify = openShelf(R.id.rvShelfCustom, 0), R.id.ivClassifyMore);
        dialog(R.id.ivClassifyMoreDelete);
        // Deleting a shelf needs a second, confirmation dialog. The shelf's screen then finishes
        // and the shelf list ends empty.
        dialog(R.id.ivClassifyDeleteConfirm);
        assertEquals("书架已删除", TestUtil.lastToast());
        done(shelf, classify);
        assertEquals("", customs());
    }
}
