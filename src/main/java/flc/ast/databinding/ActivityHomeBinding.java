/*
 * Finds the four TextViews tvHomeCollection, tvHomeDiary, tvHomeIdiom and tvHomeShelf by id once
 * in the constructor; HomeActivity registers itself as their click listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvHomeCollection;
    public final TextView tvHomeDiary;
    public final TextView tvHomeIdiom;
    public final TextView tvHomeShelf;

    /**
     * A non-TextView at any of these ids throws ClassCastException.
     */
    public ActivityHomeBinding(View root) {
        super(root);
        tvHomeCollection = root.findViewById(R.id.tvHomeCollection);
        tvHomeDiary = root.findViewById(R.id.tvHomeDiary);
        tvHomeIdiom = root.findViewById(R.id.tvHomeIdiom);
        tvHomeShelf = root.findViewById(R.id.tvHomeShelf);
    }
}
