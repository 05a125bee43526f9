/*
 * Binds collected Idiom items to grid cards showing the pinyin, the idiom text and its
 * explanation.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * CollectionActivity shows this adapter in a two-column GridLayoutManager, and every item uses the
 * one provider and layout.
 */
public class CollectionAdapter extends StkProviderMultiAdapter<Idiom> {

    public CollectionAdapter() {
        super(2);
        addItemProvider(new CollectionProvider());
    }

    public class CollectionProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_collection;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            Idiom idiom = (Idiom) o;
            // The pinyin is shown as one string here, whereas IdiomActivity splits it per
            // character.
            baseViewHolder.setText(R.id.tvCollectionPinYin, idiom.getPinyin());
            baseViewHolder.setText(R.id.tvCollectionWords, idiom.getWord());
            baseViewHolder.setText(R.id.tvCollectionExplain, idiom.getExplanation());
        }
    }
}
