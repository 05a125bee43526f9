/*
 * Covers the idiom tab, its detail screen and the collection list, which all share one
 * CollectManager instance. Idioms are loaded through IdiomDbHelper. The tests check that a collect
 * toggle on any screen updates the collection and, through a broadcast, the tab. The detail screen
 * takes its idiom from the static IdiomActivity.idiomBean, so that field is set before the
 * activity is built.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.WordAdapter;
import flc.ast.fragment.IdiomFragment;
import mydxx.yued.ting.R;

@RunWith(RobolectricTestRunner.class)
public class IdiomTest {
    private final CollectManager collects = CollectManager.getInstance();

    @Before
    public void clearCollection() {
        // Clears the idiom preferences file; the empty-collection assertions rely on this leaving
        // nothing collected.
        SPUtils.getInstance("idiom").clear();
    }

    /**
     * Hosts IdiomFragment in a bare activity and idles so the banner is filled before it is
     * returned.
     */
    private static Banner openTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdiomFragment fragment = new IdiomFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestUtil.idle();
        return fragment.requireView().findViewById(R.id.bnIdiom);
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its first child. The holder at the
     * banner's current item is the page on screen.
     */
    private static View page(Banner banner) {
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        return pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the request lets a callback posted to the main looper run before the list is
     * returned; 100 is the requested count.
     */
    private static List<Idiom> all() {
        List<Idiom> list = new ArrayList<>();
        IdiomDbHelper.randomGet(null, 100, list::addAll);
        TestUtil.idle();
        return list;
    }

    @Test
    public void idiomTabShowsTodayAndCollectsFromBanner() {
        Banner banner = openTab();
        View tab = (View) banner.getParent();
        Date now = new Date();
        // The day label is the two-digit day of month, and the date label ends with the month
        // name.
        assertEquals(String.format("%td", now), text(tab, R.id.tvIdiomDay));
        assertTrue(text(tab, R.id.tvIdiomDate).endsWith(String.format("%tB", now)));
        Set<String> words = new HashSet<>();
        for (int i = 0; i < banner.getRealCount(); i++) words.add(((Idiom) banner.getAdapter().getData(i)).getWord());
        // The banner is expected to hold 20 idioms with distinct words.
        assertEquals(20, words.size());
        Idiom idiom = (Idiom) banner.getAdapter().getData(0);
        View page = page(banner);
        RecyclerView chars = page.findViewById(R.id.rvIdiomWords);
        // The page's character list, joined back together, must equal the idiom's word.
        assertEquals(idiom.getWord(), String.join("", ((WordAdapter) chars.getAdapter()).getData()));
        assertEquals(idiom.getPinyin(), text(page, R.id.tvIdiomPinyin));
        assertEquals(idiom.getExplanation(), text(page, R.id.tvIdiomExplain));
        View toggle = page.findViewById(R.id.ivIdiomCollect);
        // Two clicks prove that the toggle both collects and uncollects, keeping the selection and
        // the collection in step.
        toggle.performClick();
        assertTrue(toggle.isSelected() && collects.isIdiomCollect(idiom));
        toggle.performClick();
        assertFalse(toggle.isSelected() || collects.isIdiomCollect(idiom));
    }

    @Test
    public void detailShowsIdiomAndItsToggleRefreshesTheTab() {
        Banner banner = openTab();
        Idiom idiom = (Idiom) banner.getAdapter().getData(0);
        IdiomActivity.idiomBean = idiom;
        IdiomActivity detail = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        TestUtil.idle();
        View root = detail.getWindow().getDecorView();
        assertEquals(idiom.getExplanation(), text(root, R.id.tvExplanation));
        assertEquals(idiom.getExample(), text(root, R.id.tvExample));
        assertEquals(idiom.getDerivation(), text(root, R.id.tvDerivation));
        RecyclerView words = detail.findViewById(R.id.rvWords);
        String[] pinyins = idiom.getPinyin().split(" ");
        // Four rows pair each character with one pinyin syllable, which relies on the rule checked
        // in everyIdiomPairsOnePinyinSyllableWithEachCharacter.
        assertEquals(4, words.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(idiom.getWord().substring(i, i + 1), text(words.getChildAt(i), R.id.tvWord2Name));
            assertEquals(pinyins[i], text(words.getChildAt(i), R.id.tvWord2PinYin));
        }
        View toggle = detail.findViewById(R.id.ivIdiomCollection);
        assertFalse(toggle.isSelected());
        toggle.performClick();
        assertTrue(toggle.isSelected() && collects.isIdiomCollect(idiom));
        // Collecting on the detail screen sends this broadcast. After idling, the tab is still on
        // the same idiom and shows its toggle selected.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("example.broadcast.deleteSuccess", sent.getAction());
        TestUtil.idle();
        assertEquals(idiom, banner.getAdapter().getRealData(banner.getCurrentItem()));
        assertTrue(page(banner).findViewById(R.id.ivIdiomCollect).isSelected());
    }

    @Test
    public void collectionOpensDetailAndEmptiesAsIdiomsAreUncollected() {
        List<Idiom> two = all().subList(0, 2);
        for (Idiom idiom : two) collects.collect(idiom);
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TestUtil.idle();
        RecyclerView rows = collection.findViewById(R.id.rvCollection);
        View empty = collection.findViewById(R.id.llEmpty);
        // Each pass opens the last row and checks that it starts IdiomActivity for a result with
        // idiomBean set to that row's idiom. It then uncollects the idiom from the detail screen,
        // so the list shrinks by one per pass.
        for (int n = 2; n > 0; n--) {
            assertEquals(View.GONE, empty.getVisibility());
            assertEquals(n, rows.getAdapter().getItemCount());
            View row = rows.findViewHolderForAdapterPosition(n - 1).itemView;
            assertEquals(two.get(n - 1).getWord(), text(row, R.id.tvCollectionWords));
            row.performClick();
            Intent started = shadowOf(collection).getNextStartedActivityForResult().intent;
            assertEquals(IdiomActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(two.get(n - 1).getWord(), IdiomActivity.idiomBean.getWord());
            IdiomActivity detail = Robolectric.buildActivity(IdiomActivity.class, started).setup().get();
            detail.findViewById(R.id.ivIdiomCollection).performClick();
            TestUtil.idle();
        }
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(collects.getCollectIdiomIds().isEmpty());
    }

    @Test
    public void everyIdiomPairsOnePinyinSyllableWithEachCharacter() {
        for (Idiom idiom : all()) {
            assertEquals(idiom.getWord(), 4, idiom.getWord().length());
            // Failures are labelled with the word. Four characters and four space-separated
            // syllables are what the detail screen's rows assume.
            assertEquals(idiom.getWord(), 4, idiom.getPinyin().split(" ").length);
        }
    }

    @Test
    public void collectionWithNothingCollectedShowsEmptyView() {
        // With nothing collected, the list is hidden entirely and the empty view is shown instead.
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, collection.findViewById(R.id.rvCollection).getVisibility());
    }
}
