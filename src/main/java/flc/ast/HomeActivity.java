/*
 * Hosts two fragments in one container and switches between them by showing one and hiding the
 * other, so both stay alive. Four text views act as tabs and launchers, and all their clicks go
 * through BaseAc's onClickCallback.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.ShelfActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.IdiomFragment;

import mydxx.yued.ting.R;

/**
 * The start: the diary and idiom tabs switched from the bottom bar, which also opens the
 * bookshelf and the idiom collection.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created with the activity and reused by every showTab call; initView adds them to the
     * container.
     */
    private final Fragment mDiaryFragment = new DiaryFragment();
    private final Fragment mIdiomFragment = new IdiomFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // commitNow adds both fragments synchronously, so the showTab call below can show and hide
        // them at once.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flHomeContainer, mDiaryFragment)
                .add(R.id.flHomeContainer, mIdiomFragment)
                .commitNow();
        mDataBinding.tvHomeDiary.setOnClickListener(this);
        mDataBinding.tvHomeIdiom.setOnClickListener(this);
        mDataBinding.tvHomeShelf.setOnClickListener(this);
        mDataBinding.tvHomeCollection.setOnClickListener(this);
        showTab(true);
    }

    @Override
    public void initData() {
    }

    /**
     * The selected state marks the current tab; e.g. showTab(false) selects tvHomeIdiom, shows the
     * idiom fragment and hides the diary one.
     */
    private void showTab(boolean diary) {
        mDataBinding.tvHomeDiary.setSelected(diary);
        mDataBinding.tvHomeIdiom.setSelected(!diary);
        getSupportFragmentManager().beginTransaction()
                .show(diary ? mDiaryFragment : mIdiomFragment)
                .hide(diary ? mIdiomFragment : mDiaryFragment)
                .commitNow();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // A tab tap passes true only for tvHomeDiary.
        if (id == R.id.tvHomeDiary || id == R.id.tvHomeIdiom) {
            showTab(id == R.id.tvHomeDiary);
        } else if (id == R.id.tvHomeShelf) {
            startActivity(new Intent(mContext, ShelfActivity.class));
        } else if (id == R.id.tvHomeCollection) {
            startActivity(new Intent(mContext, CollectionActivity.class));
        }
    }
}
