/*
 * Finds the TextViews ivClassifyDeleteCancel and ivClassifyDeleteConfirm by id once in the
 * constructor; a view of another type at either id throws ClassCastException.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogClassifyDeleteBinding extends ViewDataBinding {
    public final TextView ivClassifyDeleteCancel, ivClassifyDeleteConfirm;

    public DialogClassifyDeleteBinding(View root) {
        super(root);
        ivClassifyDeleteCancel = root.findViewById(R.id.ivClassifyDeleteCancel);
        ivClassifyDeleteConfirm = root.findViewById(R.id.ivClassifyDeleteConfirm);
    }
}
