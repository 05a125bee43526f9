package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogBookMoreBinding extends ViewDataBinding {
    public final TextView a, b, c;

    public DialogBookMoreBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivBookMoreCancel);
        b = root.findViewById(R.id.ivBookMoreDelete);
        c = root.findViewById(R.id.ivBookMoreEdit);
    }
}
