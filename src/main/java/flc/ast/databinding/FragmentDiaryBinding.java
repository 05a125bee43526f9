package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class FragmentDiaryBinding extends ViewDataBinding {
    public final View a, b, d;
    public final ImageView c;
    public final RecyclerView e;
    public final TextView f, g, h, i;

    public FragmentDiaryBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer1);
        b = root.findViewById(R.id.adContainer5);
        c = root.findViewById(R.id.ivDiaryAdd);
        d = root.findViewById(R.id.llDiaryEmpty);
        e = root.findViewById(R.id.rvDiary);
        f = root.findViewById(R.id.tvDiaryDay);
        g = root.findViewById(R.id.tvDiaryDayDesc);
        h = root.findViewById(R.id.tvDiaryMonth);
        i = root.findViewById(R.id.tvDiaryWeek);
    }
}
