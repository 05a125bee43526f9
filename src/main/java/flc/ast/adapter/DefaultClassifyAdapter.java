/*
 * Binds built-in Bookshelf entries to tiles showing a drawable icon and a name.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefaultClassifyAdapter extends StkProviderMultiAdapter<Bookshelf> {

    public DefaultClassifyAdapter() {
        super(4);
        addItemProvider(new DefaultClassifyProvider());
    }

    public class DefaultClassifyProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_default_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            Bookshelf bookshelf = (Bookshelf) o;
            // Unlike CustomClassifyAdapter, the icon is a drawable resource id from getImgId
            // rather than an image path, so it is set directly without Glide; the chained setText
            // works because setImageResource returns the holder.
            baseViewHolder.setImageResource(R.id.ivDefaultClassifyIcon, bookshelf.getImgId())
                    .setText(R.id.tvDefaultClassifyName, bookshelf.getName());
        }
    }
}
