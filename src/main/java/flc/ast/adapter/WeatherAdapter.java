/*
 * Binds weather choices as icons and marks the selected one with a selector frame.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WeatherBean;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeatherAdapter extends StkProviderMultiAdapter<WeatherBean> {

    public WeatherAdapter() {
        super(5);
        addItemProvider(new WeatherProvider());
    }

    public class WeatherProvider extends BaseItemProvider {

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
            WeatherBean weatherBean = (WeatherBean) o;
            // getWeatherIcon is a drawable resource id.
            baseViewHolder.setImageResource(R.id.ivWeatherIcon, weatherBean.getWeatherIcon());
            // Selection is read from each bean, so changing it means updating the beans and
            // rebinding; the frame becomes invisible rather than gone, so icons keep their size.
            baseViewHolder.setVisible(R.id.flWeatherSelector, weatherBean.isSelected());
        }
    }
}
