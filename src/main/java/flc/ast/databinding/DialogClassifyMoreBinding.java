package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogClassifyMoreBinding extends ViewDataBinding {
    public final TextView a, b, c, d;

    public DialogClassifyMoreBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivClassifyMoreAdd);
        b = root.findViewById(R.id.ivClassifyMoreCancel);
        c = root.findViewById(R.id.ivClassifyMoreDelete);
        d = root.findViewById(R.id.ivClassifyMoreEdit);
    }
}
