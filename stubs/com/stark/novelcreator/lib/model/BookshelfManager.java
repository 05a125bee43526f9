// Stand-in for the maker's novel-creator library (not served): the custom shelves, kept as JSON in
// SharedPreferences.
package com.stark.novelcreator.lib.model;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import java.util.List;

public class BookshelfManager {
    private static final String KEY = "custom_shelves";
    private static final BookshelfManager INSTANCE = new BookshelfManager();

    public static BookshelfManager getInstance() {
        return INSTANCE;
    }

    public List<Bookshelf> getCustomBookshelves() {
        return new Gson().fromJson(SPUtils.getInstance().getString(KEY, "[]"),
                new TypeToken<List<Bookshelf>>() {}.getType());
    }

    public void addCustomBookshelf(Bookshelf bookshelf) {
        List<Bookshelf> shelves = getCustomBookshelves();
        shelves.add(bookshelf);
        save(shelves);
    }

    public void updateBookshelf(Bookshelf bookshelf) {
        List<Bookshelf> shelves = getCustomBookshelves();
        for (int i = 0; i < shelves.size(); i++) {
            if (shelves.get(i).getId() == bookshelf.getId()) shelves.set(i, bookshelf);
        }
        save(shelves);
    }

    public void deleteBookshelf(Bookshelf bookshelf) {
        List<Bookshelf> shelves = getCustomBookshelves();
        for (int i = shelves.size() - 1; i >= 0; i--) {
            if (shelves.get(i).getId() == bookshelf.getId()) shelves.remove(i);
        }
        save(shelves);
    }

    private void save(List<Bookshelf> shelves) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(shelves));
    }
}
