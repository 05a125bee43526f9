package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.stark.picselect.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import b1.ImageEngine;
import d1.SelectBuilder;
import flc.ast.dialog.BookMoreDialog;
import flc.ast.dialog.ClassifyMoreDialog;
import mydxx.yued.ting.R;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void moreDialogButtonsReachListenerWithTheirTypeAndDismiss() {
        List<Integer> types = new ArrayList<>();
        ClassifyMoreDialog classify = new ClassifyMoreDialog(activity);
        classify.setListener(types::add);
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

    @Test
    public void pickerListsStorageImagesAndHandsTheTappedOneBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/a");
        dir.mkdirs();
        File image = new File(dir, "cover.png");
        Files.write(image.toPath(), new byte[]{1});
        Files.write(new File(dir, "note.txt").toPath(), new byte[]{1});
        List<Object> results = new ArrayList<>();
        new SelectBuilder(1, new ImageEngine(activity)).forResult(results::add);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        List<?> picked = (List<?>) results.get(0);
        assertEquals(1, picked.size());
        assertEquals(image.getPath(), ((SelectMediaEntity) picked.get(0)).getPath());
        assertTrue(picker.isFinishing());
    }
}
