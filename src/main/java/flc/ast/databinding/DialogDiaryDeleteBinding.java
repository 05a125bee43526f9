/*
 * Hand-written view binding for the diary delete dialog: the constructor looks up the cancel and
 * confirm TextViews once, from the inflated root, so callers can attach click handlers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogDiaryDeleteBinding extends ViewDataBinding {
    public final TextView ivDiaryDeleteCancel, ivDiaryDeleteConfirm;

    public DialogDiaryDeleteBinding(View root) {
        super(root);
        ivDiaryDeleteCancel = root.findViewById(R.id.ivDiaryDeleteCancel);
        ivDiaryDeleteConfirm = root.findViewById(R.id.ivDiaryDeleteConfirm);
    }
}
