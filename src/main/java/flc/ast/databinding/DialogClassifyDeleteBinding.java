package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogClassifyDeleteBinding extends ViewDataBinding {
    public final TextView a, b;

    public DialogClassifyDeleteBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivClassifyDeleteCancel);
        b = root.findViewById(R.id.ivClassifyDeleteConfirm);
    }
}
