/*
 * Checks HomeActivity's navigation: it opens on the diary tab, the two tab buttons swap which
 * fragment is visible, and the shelf and collection buttons start their activities.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.ShelfActivity;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.IdiomFragment;

import mydxx.yued.ting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startsOnHomeWithTabsAndButtons() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling lets the initial fragment transaction run before visibility is checked.
        TestUtil.idle();
        assertTrue(shown(home, DiaryFragment.class));
        assertFalse(shown(home, IdiomFragment.class));

        home.findViewById(R.id.tvHomeIdiom).performClick();
        assertTrue(shown(home, IdiomFragment.class));
        assertFalse(shown(home, DiaryFragment.class));
        home.findViewById(R.id.tvHomeDiary).performClick();
        assertTrue(shown(home, DiaryFragment.class));

        home.findViewById(R.id.tvHomeShelf).performClick();
        // getNextStartedActivity consumes the intent, so the next call sees only the collection
        // launch.
        assertEquals(ShelfActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tvHomeCollection).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Checks the first fragment of the given type. It counts as shown only if it is visible and
     * its view and all ancestors are visible. A type that was never added returns false.
     */
    private static boolean shown(HomeActivity home, Class<?> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.isVisible() && f.getView().isShown();
        }
        return false;
    }
}
