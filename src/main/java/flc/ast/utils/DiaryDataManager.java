/*
 * Reads and writes the whole diary as one JSON string under a single preferences key, so each save
 * replaces everything stored before.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.DiaryBean;

import java.util.List;

/** The diary, grouped by month, kept as JSON in SharedPreferences. */
public class DiaryDataManager {
    private static final String KEY = "diary_list";

    public static List<DiaryBean> load() {
        // The default "[]" makes load return an empty list when nothing has been saved yet.
        return GsonUtils.fromJson(SPUtils.getInstance().getString(KEY, "[]"), new TypeToken<List<DiaryBean>>() {
        }.getType());
    }

    public static void save(List<DiaryBean> list) {
        SPUtils.getInstance().put(KEY, GsonUtils.toJson(list));
    }
}
