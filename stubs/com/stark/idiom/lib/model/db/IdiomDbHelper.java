// Stand-in for the maker's idiom library (not served): reads the idioms of assets/idioms.json
// and hands them to the callback at once.
package com.stark.idiom.lib.model.db;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class IdiomDbHelper {
    private static List<Idiom> all() {
        return GsonUtils.fromJson(ResourceUtils.readAssets2String("idioms.json"),
                new TypeToken<List<Idiom>>() {}.getType());
    }

    public static void getByIds(List<Integer> ids, int offset, int limit, IRetCallback<List<Idiom>> callback) {
        List<Idiom> all = all();
        List<Idiom> result = new ArrayList<>();
        for (Integer id : ids.subList(Math.min(offset, ids.size()), Math.min(offset + limit, ids.size()))) {
            for (Idiom idiom : all) {
                if (idiom.getId() == id) result.add(idiom);
            }
        }
        callback.onResult(result);
    }

    /** Up to count idioms in random order; a non-null keyword keeps only the words holding it. */
    public static void randomGet(String keyword, int count, IRetCallback<List<Idiom>> callback) {
        List<Idiom> result = new ArrayList<>();
        for (Idiom idiom : all()) {
            if (keyword == null || idiom.getWord().contains(keyword)) result.add(idiom);
        }
        Collections.shuffle(result);
        callback.onResult(result.subList(0, Math.min(count, result.size())));
    }
}
