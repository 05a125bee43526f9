// Stand-in for the maker's novel-creator library (not served): a book imported from a local file,
// filed under the ids of the shelves that hold it.
package com.stark.novelcreator.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

public class Book {
    public long id;
    public String name;
    public String imgPath;
    public String filePath;
    public long createTime;
    public List<Long> types = new ArrayList<>();

    public void addType(long type) {
        types.add(type);
    }
}
