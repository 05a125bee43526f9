/*
 * Groups diary entries by month: each DiaryBean becomes a header card holding a nested vertical
 * list of its DataBean entries. Every bind builds a fresh DiaryChildAdapter, sorts the group's
 * entries and passes down the outer adapter's item click listener. A tap on an entry therefore
 * reaches the listener that was set on DiaryAdapter.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DiaryBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DiaryAdapter extends StkProviderMultiAdapter<DiaryBean> {

    public DiaryAdapter() {
        addItemProvider(new DiaryProvider());
    }

    public class DiaryProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            DiaryBean diaryBean = (DiaryBean) o;
            baseViewHolder.setText(R.id.tvDiaryTitleDate, diaryBean.getYearMonthChinese());
            // Groups from the current year get one header colour and all other groups get the
            // other; the current year is formatted as a four-digit string and compared with
            // getYear, so getYear must use that same format.
            baseViewHolder.setBackgroundColor(R.id.llDiaryBg, Color.parseColor(TimeUtils.date2String(new Date(), "yyyy").equals(diaryBean.getYear()) ? "#00B29F" : "#A066DE"));
            RecyclerView rvDiaryChild = baseViewHolder.getView(R.id.rvDiaryChild);
            rvDiaryChild.setLayoutManager(new LinearLayoutManager(getContext()));
            DiaryChildAdapter diaryChildAdapter = new DiaryChildAdapter();
            rvDiaryChild.setAdapter(diaryChildAdapter);
            //日期传递
            diaryChildAdapter.yearMonthChinese = diaryBean.getYearMonthChinese();
            // Entries go newest first, by day and then by time.
            // Sorts the bean's own list in place, so the stored order changes too.
            Collections.sort(diaryBean.getDataBeanList(), new Comparator<DiaryBean.DataBean>() {
                @Override
                public int compare(DiaryBean.DataBean o1, DiaryBean.DataBean o2) {
                    // Compares the joined strings lexicographically, so the order is correct only
                    // when day and time are fixed-width: "9"+"10:00" would sort above "10"+"08:00"
                    // because '9' is greater than '1'.
                    return (o2.getDay() + o2.getTime()).compareTo(o1.getDay() + o1.getTime());
                }
            });
            diaryChildAdapter.setList(diaryBean.getDataBeanList());
            // The listener is read at bind time, so it must be set on DiaryAdapter before rows are
            // bound; the callback receives the child adapter, and positions count within the
            // group.
            diaryChildAdapter.setOnItemClickListener(DiaryAdapter.this.getOnItemClickListener());
        }
    }
}
