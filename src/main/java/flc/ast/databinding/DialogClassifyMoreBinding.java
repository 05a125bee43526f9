/*
 * Finds four TextViews by id once in the constructor and keeps them in public final fields named
 * after their ids; an id absent from the layout leaves its field null, and a non-TextView at one
 * throws ClassCastException.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class DialogClassifyMoreBinding extends ViewDataBinding {
    public final TextView ivClassifyMoreAdd, ivClassifyMoreCancel, ivClassifyMoreDelete, ivClassifyMoreEdit;

    public DialogClassifyMoreBinding(View root) {
        super(root);
        ivClassifyMoreAdd = root.findViewById(R.id.ivClassifyMoreAdd);
        ivClassifyMoreCancel = root.findViewById(R.id.ivClassifyMoreCancel);
        ivClassifyMoreDelete = root.findViewById(R.id.ivClassifyMoreDelete);
        ivClassifyMoreEdit = root.findViewById(R.id.ivClassifyMoreEdit);
    }
}
