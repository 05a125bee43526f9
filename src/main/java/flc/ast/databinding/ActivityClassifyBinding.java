/*
 * Holds six views of one layout, found by id at construction and named after their ids; only
 * rvClassify and tvClassifyTitle are typed beyond View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityClassifyBinding extends ViewDataBinding {
    public final View adContainer;
    public final View ivClassifyBack;
    public final View ivClassifyMore;
    public final View llClassifyEmpty;
    public final RecyclerView rvClassify;
    public final TextView tvClassifyTitle;

    /**
     * Lookups run once, so views added to the tree later are not seen, and an id absent from the
     * layout leaves its field null.
     */
    public ActivityClassifyBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.adContainer);
        ivClassifyBack = root.findViewById(R.id.ivClassifyBack);
        ivClassifyMore = root.findViewById(R.id.ivClassifyMore);
        llClassifyEmpty = root.findViewById(R.id.llClassifyEmpty);
        rvClassify = root.findViewById(R.id.rvClassify);
        tvClassifyTitle = root.findViewById(R.id.tvClassifyTitle);
    }
}
