/*
 * Finds the TextViews ivBookMoreCancel, ivBookMoreDelete and ivBookMoreEdit by id once in the
 * constructor; an id absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogBookMoreBinding extends ViewDataBinding {
    public final TextView ivBookMoreCancel, ivBookMoreDelete, ivBookMoreEdit;

    public DialogBookMoreBinding(View root) {
        super(root);
        ivBookMoreCancel = root.findViewById(R.id.ivBookMoreCancel);
        ivBookMoreDelete = root.findViewById(R.id.ivBookMoreDelete);
        ivBookMoreEdit = root.findViewById(R.id.ivBookMoreEdit);
    }
}
