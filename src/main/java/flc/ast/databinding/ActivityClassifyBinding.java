package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityClassifyBinding extends ViewDataBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final RecyclerView e;
    public final TextView f;

    public ActivityClassifyBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.ivClassifyBack);
        c = root.findViewById(R.id.ivClassifyMore);
        d = root.findViewById(R.id.llClassifyEmpty);
        e = root.findViewById(R.id.rvClassify);
        f = root.findViewById(R.id.tvClassifyTitle);
    }
}
