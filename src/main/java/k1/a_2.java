package k1;

import flc.ast.adapter.DiaryAdapter;
import flc.ast.bean.DiaryBean;

import java.util.Comparator;

/** Orders one month's entries newest first: by day, then by time. */
public class a_2 implements Comparator<DiaryBean.DataBean> {
    public a_2(DiaryAdapter adapter) {
    }

    @Override
    public int compare(DiaryBean.DataBean o1, DiaryBean.DataBean o2) {
        return (o2.getDay() + o2.getTime()).compareTo(o1.getDay() + o1.getTime());
    }
}
