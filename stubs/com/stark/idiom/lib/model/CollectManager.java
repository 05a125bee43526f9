// Stand-in for the maker's idiom library (not served): the collected idioms' ids, kept in
// SharedPreferences as JSON.
package com.stark.idiom.lib.model;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.idiom.lib.model.bean.Idiom;

import java.util.List;

public class CollectManager {
    private static final CollectManager INSTANCE = new CollectManager();

    public static CollectManager getInstance() {
        return INSTANCE;
    }

    public List<Integer> getCollectIdiomIds() {
        return GsonUtils.fromJson(SPUtils.getInstance("idiom").getString("collect", "[]"),
                new TypeToken<List<Integer>>() {}.getType());
    }

    public boolean isIdiomCollect(Idiom idiom) {
        return getCollectIdiomIds().contains(idiom.getId());
    }

    public void collect(Idiom idiom) {
        List<Integer> ids = getCollectIdiomIds();
        if (!ids.contains(idiom.getId())) ids.add(idiom.getId());
        save(ids);
    }

    public void unCollect(Idiom idiom) {
        List<Integer> ids = getCollectIdiomIds();
        ids.remove((Integer) idiom.getId());
        save(ids);
    }

    private void save(List<Integer> ids) {
        SPUtils.getInstance("idiom").put("collect", GsonUtils.toJson(ids));
    }
}
