/*
 * Resolves the activity that answers a MAIN/LAUNCHER intent restricted to this package, drives it
 * through Robolectric's full start-up, then drains posted main-looper work before reading the
 * window. The decor view is only rendered to a PNG when the native graphics mode is active. Text
 * output comes from a depth-first walk of that decor view.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

/**
 * The start command (README): launches the manifest's launcher activity and prints the texts on
 * screen. With -Drobolectric.graphicsMode=NATIVE (x86 and Arm) it also writes what it shows to
 * target/start.png. No Test suffix, so `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    @Test
    public void start() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first match is used; if no launcher activity is declared, get(0) throws and the run
        // fails.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        // Throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the window is attached
        // at the qualifier size before it is read.
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        // Runs work posted during start-up, so texts set by posted tasks appear in the walk.
        TestUtil.idle();
        View decor = activity.getWindow().getDecorView();
        String shot = "";
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Stays empty otherwise, so the header line then carries no screenshot note.
            shot = "; screenshot: target/start.png";
        }
        System.out.println("Started " + cls.getName() + shot + "; texts on screen:");
        printTexts(decor);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its descendants are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        // Subclasses such as Button and EditText also count; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
