package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityAddDiaryBinding extends ViewDataBinding {
    public final View a;
    public final EditText b;
    public final ImageView c, d, e, f;
    public final RecyclerView g, h;
    public final TextView i, j, k;

    public ActivityAddDiaryBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer1);
        b = root.findViewById(R.id.etAddDiaryContent);
        c = root.findViewById(R.id.ivAddDiaryBack);
        d = root.findViewById(R.id.ivAddDiaryConfirm);
        e = root.findViewById(R.id.ivAddDiaryDelete);
        f = root.findViewById(R.id.ivAddDiaryImage);
        g = root.findViewById(R.id.rvAddDiaryTextColor);
        h = root.findViewById(R.id.rvAddDiaryWeather);
        i = root.findViewById(R.id.tvAddDiaryDate);
        j = root.findViewById(R.id.tvAddDiaryTextColor);
        k = root.findViewById(R.id.tvAddDiaryWeather);
    }
}
