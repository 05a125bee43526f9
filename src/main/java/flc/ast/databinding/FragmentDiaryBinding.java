/*
 * View binding for the diary tab. The constructor resolves every field by id from the inflated
 * root once, so the root passed in must contain these ids; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class FragmentDiaryBinding extends ViewDataBinding {
    /**
     * DiaryTest expects the empty message inside llDiaryEmpty to be shown while no entries are
     * saved and hidden once entries exist.
     */
    public final View adContainer1, adContainer5, llDiaryEmpty;
    public final ImageView ivDiaryAdd;
    public final RecyclerView rvDiary;
    public final TextView tvDiaryDay, tvDiaryDayDesc, tvDiaryMonth, tvDiaryWeek;

    public FragmentDiaryBinding(View root) {
        super(root);
        adContainer1 = root.findViewById(R.id.adContainer1);
        adContainer5 = root.findViewById(R.id.adContainer5);
        ivDiaryAdd = root.findViewById(R.id.ivDiaryAdd);
        llDiaryEmpty = root.findViewById(R.id.llDiaryEmpty);
        rvDiary = root.findViewById(R.id.rvDiary);
        tvDiaryDay = root.findViewById(R.id.tvDiaryDay);
        tvDiaryDayDesc = root.findViewById(R.id.tvDiaryDayDesc);
        tvDiaryMonth = root.findViewById(R.id.tvDiaryMonth);
        tvDiaryWeek = root.findViewById(R.id.tvDiaryWeek);
    }
}
