/*
 * Looks up six views by id in the constructor and keeps them in public final fields a through f,
 * in the order adContainer, etAddClassifyName, ivAddClassifyBack, ivAddClassifyConfirm,
 * ivAddClassifyImage, tvAddClassifyTitle.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class ActivityAddClassifyBinding extends ViewDataBinding {
    public final View a;
    public final EditText b;
    public final View c;
    public final View d;
    public final ImageView e;
    public final TextView f;

    /**
     * An id absent from the layout leaves its field null.
     */
    public ActivityAddClassifyBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.etAddClassifyName);
        c = root.findViewById(R.id.ivAddClassifyBack);
        d = root.findViewById(R.id.ivAddClassifyConfirm);
        e = root.findViewById(R.id.ivAddClassifyImage);
        f = root.findViewById(R.id.tvAddClassifyTitle);
    }
}
