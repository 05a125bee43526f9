/*
 * Binds one diary entry: the day, a weekday/time/year-month line, a weather icon, and the content
 * text in the entry's own colour. Entries with an image path show the picture loaded by Glide and
 * allow two lines of text. Entries without one hide the picture and allow three.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.DiaryBean;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class DiaryChildAdapter extends StkProviderMultiAdapter<DiaryBean.DataBean> {

    /**
     * Set by DiaryAdapter before the list is filled; the binding code here does not read it.
     */
    public String yearMonthChinese;

    public DiaryChildAdapter() {
        addItemProvider(new DiaryChildProvider());
    }

    public class DiaryChildProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_diary_child;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            DiaryBean.DataBean dataBean = (DiaryBean.DataBean) o;
            baseViewHolder.setText(R.id.tvDiaryChildDay, dataBean.getDay());
            // A full-width space separates weekday and time, and year and month go on a second
            // line.
            baseViewHolder.setText(R.id.tvDiaryChildDate, dataBean.getWeek() + "　" + dataBean.getTime() + "\n" + dataBean.getYear() + "-" + dataBean.getMonth());
            // getWeather is a drawable resource id, not text.
            baseViewHolder.setImageResource(R.id.ivDiaryChildWeatherIcon, dataBean.getWeather());
            TextView tvDiaryChildContent = baseViewHolder.getView(R.id.tvDiaryChildContent);
            int maxLines;
            // An empty or null path both count as no image.
            if (TextUtils.isEmpty(dataBean.getPath())) {
                // Both branches set every view they toggle because holders are recycled and would
                // otherwise keep the previous entry's visibility.
                baseViewHolder.setGone(R.id.viewDiaryChild1, true).setGone(R.id.viewDiaryChild2, false);
                baseViewHolder.setGone(R.id.ivDiaryChildImage, true);
                maxLines = 3;
            } else {
                baseViewHolder.setGone(R.id.viewDiaryChild1, false).setGone(R.id.viewDiaryChild2, true);
                baseViewHolder.setGone(R.id.ivDiaryChildImage, false);
                RoundImageView ivDiaryChildImage = baseViewHolder.getView(R.id.ivDiaryChildImage);
                Glide.with(getContext()).load(dataBean.getPath()).into(ivDiaryChildImage);
                maxLines = 2;
            }
            tvDiaryChildContent.setMaxLines(maxLines);
            tvDiaryChildContent.setText(dataBean.getContent());
            // Color.parseColor throws IllegalArgumentException if the stored text colour is not a
            // valid colour string such as "#RRGGBB".
            tvDiaryChildContent.setTextColor(Color.parseColor(dataBean.getTextColor()));
        }
    }
}
