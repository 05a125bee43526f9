/*
 * Finds the two RecyclerViews and the tvShelfAdd view by id once; ShelfActivity gives each list a
 * layout manager and adapter and listens for clicks on tvShelfAdd.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityShelfBinding extends ViewDataBinding {
    public final RecyclerView rvShelfCustom;
    public final RecyclerView rvShelfDefault;
    public final View tvShelfAdd;

    public ActivityShelfBinding(View root) {
        super(root);
        rvShelfCustom = root.findViewById(R.id.rvShelfCustom);
        rvShelfDefault = root.findViewById(R.id.rvShelfDefault);
        tvShelfAdd = root.findViewById(R.id.tvShelfAdd);
    }
}
