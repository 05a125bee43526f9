/*
 * Finds eight views by id in the constructor and keeps them in public final fields named after
 * their ids: three TextViews, one ImageView, one RecyclerView and three plain Views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityIdiomBinding extends ViewDataBinding {
    public final View titleBar;
    public final View viewStatus;
    public final View ivIdiomBack;
    public final ImageView ivIdiomCollection;
    public final TextView tvExplanation;
    public final TextView tvExample;
    public final TextView tvDerivation;
    public final RecyclerView rvWords;

    /**
     * Each field is filled once; an id absent from the layout leaves it null, and a view of
     * another type than the field throws ClassCastException.
     */
    public ActivityIdiomBinding(View root) {
        super(root);
        titleBar = root.findViewById(R.id.titleBar);
        viewStatus = root.findViewById(R.id.viewStatus);
        ivIdiomBack = root.findViewById(R.id.ivIdiomBack);
        ivIdiomCollection = root.findViewById(R.id.ivIdiomCollection);
        tvExplanation = root.findViewById(R.id.tvExplanation);
        tvExample = root.findViewById(R.id.tvExample);
        tvDerivation = root.findViewById(R.id.tvDerivation);
        rvWords = root.findViewById(R.id.rvWords);
    }
}
