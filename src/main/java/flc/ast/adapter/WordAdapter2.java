/*
 * Binds WordBean pairs so each cell shows a pinyin syllable over its character; IdiomActivity
 * supplies one bean per character and lays the list out horizontally.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.WordBean;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WordAdapter2 extends StkProviderMultiAdapter<WordBean> {

    public WordAdapter2() {
        super(1);
        addItemProvider(new WordProvider());
    }

    public class WordProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_word2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            WordBean wordBean = (WordBean) o;
            // The pinyin and the character come from the same bean, so they are paired when the
            // beans are built, not here.
            baseViewHolder.setText(R.id.tvWord2PinYin, wordBean.getPinyin());
            baseViewHolder.setText(R.id.tvWord2Name, wordBean.getWords());
        }
    }
}
