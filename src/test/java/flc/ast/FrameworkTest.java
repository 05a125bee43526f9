/*
 * Exercises the two options dialogs on a plain activity. Each button must reach the listener with
 * its type code and dismiss the dialog, and classify type 1 must hide edit and delete.
 */
package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.dialog.BookMoreDialog;
import flc.ast.dialog.ClassifyMoreDialog;
import mydxx.yued.ting.R;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void moreDialogButtonsReachListenerWithTheirTypeAndDismiss() {
        List<Integer> types = new ArrayList<>();
        ClassifyMoreDialog classify = new ClassifyMoreDialog(activity);
        classify.setListener(types::add);
        // The same dialog is shown again before each click, because every click is expected to
        // dismiss it.
        for (int id : new int[]{R.id.ivClassifyMoreAdd, R.id.ivClassifyMoreEdit, R.id.ivClassifyMoreDelete}) {
            classify.show();
            classify.findViewById(id).performClick();
            assertFalse(classify.isShowing());
        }
        BookMoreDialog book = new BookMoreDialog(activity);
        book.setListener(types::add);
        for (int id : new int[]{R.id.ivBookMoreEdit, R.id.ivBookMoreDelete, R.id.ivBookMoreCancel}) {
            book.show();
            book.findViewById(id).performClick();
            assertFalse(book.isShowing());
        }
        // Six clicks give five codes. Classify add, edit and delete send 2, 3 and 4, and the book
        // dialog adds 1 and 4, so one of its three buttons dismisses without calling the listener.
        assertEquals(Arrays.asList(2, 3, 4, 1, 4), types);
    }

    @Test
    public void classifyMoreTypeOneHidesEditAndDelete() {
        ClassifyMoreDialog dialog = new ClassifyMoreDialog(activity);
        dialog.setType(1);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.ivClassifyMoreEdit).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ivClassifyMoreDelete).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ivClassifyMoreAdd).getVisibility());
    }
}
