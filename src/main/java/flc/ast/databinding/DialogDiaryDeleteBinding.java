package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogDiaryDeleteBinding extends ViewDataBinding {
    public final TextView a, b;

    public DialogDiaryDeleteBinding(View root) {
        super(root);
        a = root.findViewById(R.id.ivDiaryDeleteCancel);
        b = root.findViewById(R.id.ivDiaryDeleteConfirm);
    }
}
