/*
 * Shows one idiom in detail and toggles whether it is collected. initView reads the idiom from the
 * static idiomBean, which the launching screen sets before starting this one. It fills in the
 * explanation, example and derivation, and builds one WordBean per syllable, pairing each pinyin
 * syllable with the character at the same index. Tapping the collect icon flips hasCollection,
 * updates CollectManager and broadcasts the new state so a listening list screen can react.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.BaseAc;
import flc.ast.adapter.WordAdapter2;
import flc.ast.bean.WordBean;
import flc.ast.databinding.ActivityIdiomBinding;

import java.util.ArrayList;
import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.utils.StatusBarUtils;

public class IdiomActivity extends BaseAc<ActivityIdiomBinding> {

    /**
     * Hand-off slot written by the launching screen; if it is null, initView throws on first use.
     */
    public static Idiom idiomBean;
    private boolean hasCollection;
    private CollectManager mCollectManager;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        getStartEvent5(mDataBinding.viewStatus);
        mCollectManager = CollectManager.getInstance();
        // The icon's starting state comes from CollectManager, not from how the screen was opened.
        hasCollection = mCollectManager.isIdiomCollect(idiomBean);
        mDataBinding.ivIdiomCollection.setSelected(hasCollection);
        mDataBinding.tvExplanation.setText(idiomBean.getExplanation());
        mDataBinding.tvExample.setText(idiomBean.getExample());
        mDataBinding.tvDerivation.setText(idiomBean.getDerivation());
        String word = idiomBean.getWord();
        // Assumes one space-separated syllable per character: "a b c d" with a four-character word
        // gives four pairs, and more syllables than characters makes charAt throw.
        String[] pinyins = idiomBean.getPinyin().split(" ");
        List<WordBean> wordBeans = new ArrayList<>();
        for (int i = 0; i < pinyins.length; i++) {
            wordBeans.add(new WordBean(pinyins[i], String.valueOf(word.charAt(i))));
        }
        mDataBinding.rvWords.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        WordAdapter2 wordAdapter = new WordAdapter2();
        mDataBinding.rvWords.setAdapter(wordAdapter);
        wordAdapter.setList(wordBeans);
        mDataBinding.ivIdiomBack.setOnClickListener(this);
        mDataBinding.ivIdiomCollection.setOnClickListener(this);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIdiomBack:
                finish();
                break;
            case R.id.ivIdiomCollection:
                // The local flag, the icon and CollectManager are updated together so they stay in
                // agreement.
                hasCollection = !hasCollection;
                mDataBinding.ivIdiomCollection.setSelected(hasCollection);
                if (hasCollection) {
                    mCollectManager.collect(idiomBean);
                } else {
                    mCollectManager.unCollect(idiomBean);
                }
                //发送广播
                Intent intent = new Intent("example.broadcast.deleteSuccess");
                intent.putExtra("hasCollection", hasCollection);
                sendBroadcast(intent);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom;
    }
}
