/*
 * Binds plain strings into single-text word cells using the item_word layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WordAdapter extends StkProviderMultiAdapter<String> {

    public WordAdapter() {
        addItemProvider(new WordProvider());
    }

    public class WordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_word;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // Items must be Strings, and any other type added to the list fails this cast.
            String s = (String) o;
            baseViewHolder.setText(R.id.tvWordName, s);
        }
    }
}
