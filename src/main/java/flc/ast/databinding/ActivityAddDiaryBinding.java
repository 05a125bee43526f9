/*
 * Looks up eleven views of one layout by id in the constructor and exposes them as public final
 * fields named after their ids: one EditText, four ImageViews, two RecyclerViews, three TextViews
 * and one plain View.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.yued.ting.R;

public class ActivityAddDiaryBinding extends ViewDataBinding {
    public final View adContainer1;
    public final EditText etAddDiaryContent;
    public final ImageView ivAddDiaryBack, ivAddDiaryConfirm, ivAddDiaryDelete, ivAddDiaryImage;
    public final RecyclerView rvAddDiaryTextColor, rvAddDiaryWeather;
    public final TextView tvAddDiaryDate, tvAddDiaryTextColor, tvAddDiaryWeather;

    /**
     * Each lookup is cast to its field's type, so a layout view of another type at that id throws
     * ClassCastException when the binding is built, and an id absent from the layout leaves the
     * field null.
     */
    public ActivityAddDiaryBinding(View root) {
        super(root);
        adContainer1 = root.findViewById(R.id.adContainer1);
        etAddDiaryContent = root.findViewById(R.id.etAddDiaryContent);
        ivAddDiaryBack = root.findViewById(R.id.ivAddDiaryBack);
        ivAddDiaryConfirm = root.findViewById(R.id.ivAddDiaryConfirm);
        ivAddDiaryDelete = root.findViewById(R.id.ivAddDiaryDelete);
        ivAddDiaryImage = root.findViewById(R.id.ivAddDiaryImage);
        rvAddDiaryTextColor = root.findViewById(R.id.rvAddDiaryTextColor);
        rvAddDiaryWeather = root.findViewById(R.id.rvAddDiaryWeather);
        tvAddDiaryDate = root.findViewById(R.id.tvAddDiaryDate);
        tvAddDiaryTextColor = root.findViewById(R.id.tvAddDiaryTextColor);
        tvAddDiaryWeather = root.findViewById(R.id.tvAddDiaryWeather);
    }
}
