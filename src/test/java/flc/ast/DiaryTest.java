/*
 * Drives the diary tab end to end. A DiaryFragment is hosted in a bare activity, taps on it start
 * AddDiaryActivity, and the editor's result is handed back to the host so the list refreshes. Data
 * is seeded and read through DiaryDataManager. The helpers run in the order show, next, back,
 * because next records the started intent that back later answers. The expected diaryStatus codes
 * are 7 for add, 8 for edit and 9 for delete.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.stark.picselect.PictureSelectActivity;

import flc.ast.activity.AddDiaryActivity;
import flc.ast.bean.DiaryBean;
import flc.ast.fragment.DiaryFragment;
import flc.ast.utils.DiaryDataManager;
import mydxx.yued.ting.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

/**
 * The h1500dp qualifier gives a tall screen, so the nested diary lists lay out enough rows for
 * findViewByPosition to find them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DiaryTest {
    private FragmentActivity host;
    private View root;
    private Intent started;

    @Before
    public void setUp() {
        // clear(true) commits synchronously, so no diary saved by an earlier test survives into
        // the next one.
        SPUtils.getInstance().clear(true);
    }

    /**
     * Builds a fresh host on every call, so calling show again after saving data makes the list
     * re-read it. commitNow creates the fragment's view at once, and the idle lets posted work
     * fill the list.
     */
    private void show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DiaryFragment()).commitNow();
        root = host.getWindow().getDecorView();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Keeps the intent in started because back must deliver its result against the same request.
     */
    private AddDiaryActivity next() {
        started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(AddDiaryActivity.class, started).setup().get();
    }

    /**
     * Checks that the editor finished with the expected diaryStatus, then forwards its result to
     * the host so the fragment reacts as it would on a real return.
     */
    private void back(Activity ac, int status) {
        assertTrue(ac.isFinishing());
        assertEquals(status, shadowOf(ac).getResultIntent().getIntExtra("diaryStatus", 0));
        shadowOf(host).receiveResult(started, shadowOf(ac).getResultCode(), shadowOf(ac).getResultIntent());
        idle();
    }

    /**
     * Collects the text of visible TextViews depth first, in layout order. isShown also drops
     * views under a hidden parent, which is how the empty message disappears once entries exist.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static View row(View list, int pos) {
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(pos);
    }

    /**
     * Opens the first entry of the first month group, which is the newest group in the seeded
     * data.
     */
    private void tapEntry() {
        row(row(root.findViewById(R.id.rvDiary), 0).findViewById(R.id.rvDiaryChild), 0).performClick();
    }

    // month group "yyyy-MM月" of entries "dd HH:mm:ss content"
    private static DiaryBean month(String date, String... entries) {
        // Entries are split on single spaces, so content must contain none. For "2024-01" the year
        // is "2024", the month "01" and the label "2024-01月". Weather and colour are fixed so the
        // edit test can check that they survive unchanged.
        DiaryBean m = new DiaryBean();
        m.setDate(date);
        m.setYearMonthChinese(date + "月");
        m.setDataBeanList(new ArrayList<>());
        for (String s : entries) {
            String[] p = s.split(" ");
            DiaryBean.DataBean d = new DiaryBean.DataBean();
            d.setYear(date.substring(0, 4));
            d.setMonth(date.substring(5));
            d.setDay(p[0]);
            d.setTime(p[1]);
            d.setContent(p[2]);
            d.setWeather(R.drawable.tq3);
            d.setTextColor("#4676FF");
            m.getDataBeanList().add(d);
        }
        return m;
    }

    private String s(int id) {
        return host.getString(id);
    }

    @Test
    public void listShowsTodayAndEntriesNewestFirstOrEmptyView() {
        show();
        Date now = new Date();
        // With nothing saved, the tab shows only today: the day of month, the month name, the
        // Chinese weekday, the day_desc entry at DAY_OF_WEEK-1 (Sunday maps to index 0) and the
        // empty message.
        assertEquals(Arrays.asList(TimeUtils.date2String(now, "dd"), String.format("%tB", now),
                new SimpleDateFormat("E", Locale.CHINA).format(now),
                host.getResources().getStringArray(R.array.day_desc_name)[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], s(R.string.diary_empty)), texts(root));

        DiaryBean sameMonth = month("2024-01", "02 08:00:00 旧历");
        sameMonth.setYearMonthChinese("二〇二四年一月");
        DiaryDataManager.save(Arrays.asList(month("2023-11", "05 10:00:00 秋"), month("2024-02", "01 09:00:00 冬"), month("2024-01", "01 08:00:00 元旦", "08 07:00:00 腊八", "01 09:30:00 新年"), sameMonth));
        show();
        List<String> t = texts(root);
        t.retainAll(Arrays.asList(s(R.string.diary_empty), "2024-02月", "2024-01月", "二〇二四年一月", "2023-11月", "元旦", "腊八", "新年", "旧历"));
        // Months are expected newest first, with the two 2024-01 groups kept apart in saved order.
        // Entries within a month are expected newest first by day and then time, so 08 precedes 01
        // 09:30, which precedes 01 08:00. The empty message must be absent.
        assertEquals(Arrays.asList("2024-02月", "2024-01月", "腊八", "新年", "元旦", "二〇二四年一月", "旧历", "2023-11月"), t);
    }

    @Test
    public void addSavesContentWeatherColourAndCover() {
        show();
        root.findViewById(R.id.ivDiaryAdd).performClick();
        AddDiaryActivity ac = next();
        // Confirming with no content must toast et_diary_tips and leave the editor open.
        ac.findViewById(R.id.ivAddDiaryConfirm).performClick();
        assertEquals(s(R.string.et_diary_tips), TestUtil.lastToast());
        assertFalse(ac.isFinishing());

        ((EditText) ac.findViewById(R.id.etAddDiaryContent)).setText("读书");
        idle();
        // Weather row 4 and colour row 3 are expected to be saved as tq5 and #3DAE97. The colour
        // list is opened first and needs an idle before its rows exist.
        row(ac.findViewById(R.id.rvAddDiaryWeather), 4).performClick();
        ac.findViewById(R.id.tvAddDiaryTextColor).performClick();
        idle();
        row(ac.findViewById(R.id.rvAddDiaryTextColor), 3).performClick();
        // The empty file under DCIM, together with the READ_MEDIA_IMAGES grant, gives the picker a
        // first item whose path becomes the entry's cover.
        File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/a.png");
        FileIOUtils.writeFileFromString(pic, "");
        shadowOf(ac.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ac.findViewById(R.id.ivAddDiaryImage).performClick();
        Activity picker = Robolectric.buildActivity(PictureSelectActivity.class, shadowOf(ac).getNextStartedActivity()).setup().get();
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        idle();
        ac.findViewById(R.id.ivAddDiaryConfirm).performClick();
        back(ac, 7);
        assertEquals(s(R.string.diary_add_success), TestUtil.lastToast());
        assertTrue(texts(root).contains("读书"));
        assertTrue(root.findViewById(R.id.ivDiaryChildImage).isShown());
        DiaryBean.DataBean d = DiaryDataManager.load().get(0).getDataBeanList().get(0);
        assertEquals(Arrays.asList(R.drawable.tq5, "#3DAE97", pic.getPath()), Arrays.asList(d.getWeather(), d.getTextColor(), d.getPath()));
    }

    @Test
    public void editOpensEntryFilledInAndSavesChange() {
        DiaryDataManager.save(Collections.singletonList(month("2024-03", "08 20:00:00 初稿")));
        show();
        tapEntry();
        AddDiaryActivity ac = next();
        EditText et = ac.findViewById(R.id.etAddDiaryContent);
        assertEquals("初稿", et.getText().toString());
        // The date label is rebuilt as yyyy-MM-dd from the entry's year, month and day, and the
        // delete button is shown when editing.
        assertEquals("2024-03-08", ((TextView) ac.findViewById(R.id.tvAddDiaryDate)).getText().toString());
        assertTrue(ac.findViewById(R.id.ivAddDiaryDelete).isShown());
        et.setText("定稿");
        ac.findViewById(R.id.ivAddDiaryConfirm).performClick();
        back(ac, 8);
        assertEquals(s(R.string.diary_modify_success), TestUtil.lastToast());
        assertTrue(texts(root).contains("定稿"));
        DiaryBean.DataBean d = DiaryDataManager.load().get(0).getDataBeanList().get(0);
        assertEquals(Arrays.asList("定稿", R.drawable.tq3, "#4676FF"), Arrays.asList(d.getContent(), d.getWeather(), d.getTextColor()));
    }

    @Test
    public void deleteConfirmedRemovesEntryAndEmptiedMonth() {
        // Two groups are seeded so that deleting the only 2024-03 entry also removes its group,
        // while 2024-02 stays and leaves one saved group.
        DiaryDataManager.save(Arrays.asList(month("2024-03", "08 20:00:00 三月"), month("2024-02", "01 09:00:00 二月")));
        show();
        tapEntry();
        AddDiaryActivity ac = next();
        ac.findViewById(R.id.ivAddDiaryDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDiaryDeleteConfirm).performClick();
        back(ac, 9);
        assertEquals(s(R.string.diary_delete_success), TestUtil.lastToast());
        assertTrue(texts(root).contains("二月") && !texts(root).contains("三月"));
        assertEquals(1, DiaryDataManager.load().size());
    }
}
