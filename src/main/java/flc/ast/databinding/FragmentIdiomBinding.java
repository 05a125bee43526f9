package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import mydxx.yued.ting.R;

public class FragmentIdiomBinding extends ViewDataBinding {
    public final Banner a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final TextView d;
    public final TextView e;

    public FragmentIdiomBinding(View root) {
        super(root);
        a = root.findViewById(R.id.bnIdiom);
        b = root.findViewById(R.id.flIdiomAd1);
        c = root.findViewById(R.id.flIdiomAd2);
        d = root.findViewById(R.id.tvIdiomDate);
        e = root.findViewById(R.id.tvIdiomDay);
    }
}
