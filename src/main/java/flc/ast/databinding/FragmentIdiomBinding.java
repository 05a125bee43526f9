/*
 * View binding for the idiom tab: the banner of idiom pages, two ad frames and the date and day
 * labels. All are fetched by id from the given root in the constructor, and a missing id leaves
 * its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import mydxx.yued.ting.R;

public class FragmentIdiomBinding extends ViewDataBinding {
    public final Banner bnIdiom;
    public final FrameLayout flIdiomAd1;
    public final FrameLayout flIdiomAd2;
    public final TextView tvIdiomDate;
    public final TextView tvIdiomDay;

    public FragmentIdiomBinding(View root) {
        super(root);
        bnIdiom = root.findViewById(R.id.bnIdiom);
        flIdiomAd1 = root.findViewById(R.id.flIdiomAd1);
        flIdiomAd2 = root.findViewById(R.id.flIdiomAd2);
        tvIdiomDate = root.findViewById(R.id.tvIdiomDate);
        tvIdiomDay = root.findViewById(R.id.tvIdiomDay);
    }
}
