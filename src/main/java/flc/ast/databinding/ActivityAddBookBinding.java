/*
 * Finds seven views by id once, in the constructor, and keeps them in public final fields a
 * through g, in the order adContainer, etAddBookName, ivAddBookBack, ivAddBookConfirm,
 * ivAddBookImage, ivAddBookImport, tvAddBookShelf.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import mydxx.yued.ting.R;

public class ActivityAddBookBinding extends ViewDataBinding {
    public final View a;
    public final EditText b;
    public final View c;
    public final View d;
    public final ImageView e;
    public final View f;
    public final TextView g;

    /**
     * A view of another type than its field, such as a non-EditText at etAddBookName, throws
     * ClassCastException here.
     */
    public ActivityAddBookBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer);
        b = root.findViewById(R.id.etAddBookName);
        c = root.findViewById(R.id.ivAddBookBack);
        d = root.findViewById(R.id.ivAddBookConfirm);
        e = root.findViewById(R.id.ivAddBookImage);
        f = root.findViewById(R.id.ivAddBookImport);
        g = root.findViewById(R.id.tvAddBookShelf);
    }
}
