// Stand-in for the maker's novel-creator library (not served): a shelf; default shelves carry a
// drawable id, custom ones a cover path.
package com.stark.novelcreator.lib.model.bean;

import com.blankj.utilcode.util.SPUtils;

import java.io.Serializable;

public class Bookshelf implements Serializable {
    private final long id;
    private String name;
    private String imgPath;
    private final int imgId;

    public Bookshelf(long id, String name, String imgPath, int imgId) {
        this.id = id;
        this.name = name;
        this.imgPath = imgPath;
        this.imgId = imgId;
    }

    public static Bookshelf createBookShelf(String name, String imgPath) {
        return new Bookshelf(newId(), name, imgPath, 0);
    }

    /** A new id, unique among shelves and books (persisted counter). */
    public static long newId() {
        long id = SPUtils.getInstance().getLong("shelf_next_id", 100);
        SPUtils.getInstance().put("shelf_next_id", id + 1);
        return id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getImgId() {
        return imgId;
    }
}
