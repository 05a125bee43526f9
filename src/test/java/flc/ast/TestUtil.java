package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/** Shared by the area tests: run what was posted to the main looper, read utilcode's last toast. */
public final class TestUtil {
    private TestUtil() {
    }

    public static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static String lastToast() {
        idle();
        if (ShadowToast.getLatestToast() == null) return null;
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
