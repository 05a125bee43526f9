/*
 * Binds text-colour choices as icon swatches and draws a selector frame over the selected one.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TextColorBean;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Reuses the item_weather layout and its view ids, so a change to that layout affects both this
 * adapter and WeatherAdapter.
 */
public class TextColorAdapter extends StkProviderMultiAdapter<TextColorBean> {

    public TextColorAdapter() {
        super(5);
        addItemProvider(new TextColorProvider());
    }

    public class TextColorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_weather;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            TextColorBean textColorBean = (TextColorBean) o;
            baseViewHolder.setImageResource(R.id.ivWeatherIcon, textColorBean.getTextColorIcon());
            // setVisible makes the frame invisible rather than gone, so every swatch keeps the
            // same size; selection lives in the bean, so callers must update isSelected and
            // refresh the list.
            baseViewHolder.setVisible(R.id.flWeatherSelector, textColorBean.isSelected());
        }
    }
}
