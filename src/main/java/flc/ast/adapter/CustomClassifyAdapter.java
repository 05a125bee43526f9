/*
 * Binds user-created Bookshelf entries to cards with a Glide-loaded cover, the shelf name and a
 * count of the books on the shelf. The count comes from a fresh BookDbHelper lookup by shelf id
 * each time a row is bound. It therefore reflects the database at bind time, not anything stored
 * on the Bookshelf.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.novelcreator.lib.model.BookDbHelper;
import com.stark.novelcreator.lib.model.bean.Book;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class CustomClassifyAdapter extends StkProviderMultiAdapter<Bookshelf> {

    public CustomClassifyAdapter() {
        super(1);
        addItemProvider(new CustomClassifyProvider());
    }

    public class CustomClassifyProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_custom_classify;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            Bookshelf bookshelf = (Bookshelf) o;
            RoundImageView ivCustomClassifyImage = baseViewHolder.getView(R.id.ivCustomClassifyImage);
            Glide.with(getContext()).load(bookshelf.getImgPath()).into(ivCustomClassifyImage);
            baseViewHolder.setText(R.id.tvCustomClassifyName, bookshelf.getName());
            // The whole book list is fetched only to take its size, and this query runs on every
            // bind, including when a recycled row scrolls back into view.
            List<Book> bookList = BookDbHelper.getBooksByType(bookshelf.getId());
            // The count is passed as the format argument of the book_total_size string resource.
            baseViewHolder.setText(R.id.tvCustomClassifySize, getContext().getString(R.string.book_total_size, bookList.size()));
        }
    }
}
