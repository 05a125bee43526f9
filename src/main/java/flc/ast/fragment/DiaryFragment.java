/*
 * Diary tab that shows a header with today's date and a list of saved diary entries, and opens
 * AddDiaryActivity to add or edit one. Entries are loaded from DiaryDataManager in initData,
 * sorted with the newest month first and handed to DiaryAdapter. When AddDiaryActivity returns
 * RESULT_OK for request 100, the list is reloaded. The entry to edit is passed through
 * AddDiaryActivity's static fields, which must be set before each launch.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AddDiaryActivity;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.adapter.DiaryChildAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.FragmentDiaryBinding;
import flc.ast.utils.DiaryDataManager;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DiaryFragment extends BaseNoModelFragment<FragmentDiaryBinding> {
    private int tmpPos;
    private DiaryAdapter mDiaryAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_diary;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer5);
        //获取当前日期
        mDataBinding.tvDiaryDay.setText(TimeUtils.date2String(new Date(), "dd"));//日
        // %tB gives the full month name in the device's default locale, while the weekday below is
        // forced to Chinese.
        mDataBinding.tvDiaryMonth.setText(String.format("%tB", new Date()));//月
        mDataBinding.tvDiaryWeek.setText(new SimpleDateFormat("E", Locale.CHINA).format(new Date()));//周
        //真名星期
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String[] dayDescNames = getResources().getStringArray(R.array.day_desc_name);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so day - 1 indexes 0 to 6.
        // The day_desc_name array therefore needs at least seven entries in Sunday-first order;
        // Monday gives day 2 and index 1.
        mDataBinding.tvDiaryDayDesc.setText(dayDescNames[day - 1]);
        mDataBinding.ivDiaryAdd.setOnClickListener(this);
        mDataBinding.rvDiary.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryAdapter = new DiaryAdapter();
        mDataBinding.rvDiary.setAdapter(mDiaryAdapter);
        mDiaryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks coming from a DiaryChildAdapter open the editor, and clicks reported by any
        // other adapter are ignored.
        if (adapter instanceof DiaryChildAdapter) {
            DiaryChildAdapter dayAdapter = (DiaryChildAdapter) adapter;
            // The clicked entry and its adapter's yearMonthChinese are handed over through static
            // fields, so both must be set before startActivityForResult.
            AddDiaryActivity.currentDiaryBean = dayAdapter.getItem(position);
            AddDiaryActivity.currentDiaryYearMonthChinese = dayAdapter.yearMonthChinese;
            startActivityForResult(new Intent(mContext, AddDiaryActivity.class), 100);
        }
    }

    @Override
    public void initData() {
        getDiaryData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // A missing extra reads as 0, which matches no case, so no toast is shown but the
                // list is still reloaded.
                int diaryStatus = data.getIntExtra("diaryStatus", 0);
                switch (diaryStatus) {
                    case 7://添加成功
                        ToastUtils.showShort(R.string.diary_add_success);
                        break;
                    case 8://编辑成功
                        ToastUtils.showShort(R.string.diary_modify_success);
                        break;
                    case 9://删除成功
                        ToastUtils.showShort(R.string.diary_delete_success);
                        break;
                }
                // Reloads after every successful result on request 100, whatever the status.
                getDiaryData();
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Clears the static entry and month text left by an earlier item click, so the editor
            // is not handed a previously chosen entry.
            case R.id.ivDiaryAdd://添加
                //添加重置
                AddDiaryActivity.currentDiaryBean = null;
                AddDiaryActivity.currentDiaryYearMonthChinese = "";
                startActivityForResult(new Intent(mContext, AddDiaryActivity.class), 100);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * 获取日记数据
     */
    private void getDiaryData() {
        List<DiaryBean> diaryList = DiaryDataManager.load();
        // For a null or empty list, llDiaryEmpty is shown and the list is hidden. The adapter is not
        // updated in this branch.
        if (diaryList == null || diaryList.size() == 0) {
            mDataBinding.llDiaryEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvDiary.setVisibility(View.GONE);
        } else {
            mDataBinding.llDiaryEmpty.setVisibility(View.GONE);
            mDataBinding.rvDiary.setVisibility(View.VISIBLE);
            //按时间排序
            getSortShotBefore(diaryList);
            mDiaryAdapter.setList(diaryList);
        }
    }

    /**
     * 排序日记时间从最近获取
     *
     * @param list 数据
     */
    private void getSortShotBefore(List<DiaryBean> list) {
        // Sorts the list in place, newest first. Only the year-month prefix is compared, so
        // groups of the same month keep their stored order.
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                // The casts rely on the list holding only DiaryBean items, as its List<DiaryBean>
                // type requires.
                DiaryBean d1 = (DiaryBean) o1;
                DiaryBean d2 = (DiaryBean) o2;
                String date1 = d1.getDate();
                String date2 = d2.getDate();
                Date data1 = stringToDate(date1);
                Date data2 = stringToDate(date2);
                // The arguments are swapped so a later month sorts first, and equal months return
                // 0.
                return data2.compareTo(data1);
            }
        });
    }

    private Date stringToDate(String date) {
        // parse(String, ParsePosition) starts at index 0 and stops after the pattern, so trailing
        // text such as a day part is ignored. A yyyy-MM-dd string therefore maps to the first day
        // of its month.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM");
        return sim.parse(date, pos);
    }
}
