// Stand-in for the maker's novel-creator library (not served): the books, kept as JSON in
// SharedPreferences.
package com.stark.novelcreator.lib.model;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.novelcreator.lib.model.bean.Book;
import com.stark.novelcreator.lib.model.bean.Bookshelf;

import java.util.ArrayList;
import java.util.List;

public class BookDbHelper {
    private static final String KEY = "books";

    public static List<Book> getAllBooks() {
        return new Gson().fromJson(SPUtils.getInstance().getString(KEY, "[]"),
                new TypeToken<List<Book>>() {}.getType());
    }

    public static List<Book> getBooksByType(long type) {
        List<Book> result = new ArrayList<>();
        for (Book book : getAllBooks()) {
            if (book.types.contains(type)) result.add(book);
        }
        return result;
    }

    public static void insert(Book book) {
        book.id = Bookshelf.newId();
        List<Book> books = getAllBooks();
        books.add(book);
        save(books);
    }

    public static void update(Book book) {
        List<Book> books = getAllBooks();
        for (int i = 0; i < books.size(); i++) {
            if (books.get(i).id == book.id) books.set(i, book);
        }
        save(books);
    }

    public static void delete(Book book) {
        List<Book> books = getAllBooks();
        for (int i = books.size() - 1; i >= 0; i--) {
            if (books.get(i).id == book.id) books.remove(i);
        }
        save(books);
    }

    private static void save(List<Book> books) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(books));
    }
}
