/*
 * Binds Book items to cards showing a cover image loaded by Glide from imgPath, the book name and
 * the day the book was created.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.novelcreator.lib.model.bean.Book;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

import mydxx.yued.ting.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

/**
 * Registers a single provider, so every item uses view type 1 and the item_book layout.
 */
public class BookAdapter extends StkProviderMultiAdapter<Book> {

    public BookAdapter() {
        addItemProvider(new BookProvider());
    }

    public class BookProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_book;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            Book book = (Book) o;
            RoundImageView ivBookImage = baseViewHolder.getView(R.id.ivBookImage);
            Glide.with(getContext()).load(book.imgPath).into(ivBookImage);
            baseViewHolder.setText(R.id.tvBookName, book.name);
            // createTime is read as epoch milliseconds, the unit java.util.Date expects.
            long time = book.createTime;
            // Only the day part is kept, formatted as year-month-day, so two books created on the
            // same day show identical text.
            baseViewHolder.setText(R.id.tvBookTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(new Date(time)));
        }
    }
}
