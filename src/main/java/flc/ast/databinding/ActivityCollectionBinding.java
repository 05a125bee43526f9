/*
 * Finds four views by id once in the constructor and keeps them in public final fields named after
 * those ids, with rvCollection typed as RecyclerView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityCollectionBinding extends ViewDataBinding {
    public final View titleBar;
    public final View ivCollectionBack;
    public final RecyclerView rvCollection;
    public final View llEmpty;

    /**
     * An id absent from the layout gives null.
     */
    public ActivityCollectionBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.titleBar);
        ivCollectionBack = root.findViewById(R.id.ivCollectionBack);
        rvCollection = root.findViewById(R.id.rvCollection);
        llEmpty = root.findViewById(R.id.llEmpty);
    }
}
