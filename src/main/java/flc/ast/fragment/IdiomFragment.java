/*
 * Idiom tab that shows today's date and a horizontal gallery banner of 50 idioms fetched from
 * IdiomDbHelper. initView registers a receiver for the deleteSuccess broadcast and onDestroyView
 * unregisters it, so the two calls must stay paired. initData requests the idioms and builds the
 * banner in the callback once they arrive. When the broadcast fires, the banner adapter is
 * refreshed and moved relative to tmpPos.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.adapter.ImageAdapter;
import flc.ast.databinding.FragmentIdiomBinding;

import java.util.Date;
import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;

public class IdiomFragment extends BaseNoModelFragment<FragmentIdiomBinding> {
    private ImageAdapter mImageAdapter;
    /**
     * Read by the receiver to pick which banner page to show after a refresh.
     */
    public int tmpPos;


    @Override
    public int onCreate() {
        return R.layout.fragment_idiom;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.flIdiomAd1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.flIdiomAd2);
        Date curDate = new Date();
        //日
        mDataBinding.tvIdiomDay.setText(TimeUtils.date2String(curDate, "dd"));
        // Puts the short weekday and the full month name on two lines, both in the default locale.
        mDataBinding.tvIdiomDate.setText(TimeUtils.date2String(curDate, "E") + "\n" + String.format("%tB", curDate));
        IntentFilter intentFilter = new IntentFilter("example.broadcast.deleteSuccess");
        // Registered on mContext, so onDestroyView must unregister on the same context.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void initData() {
        // Asks for 50 idioms, and the banner is configured only inside the callback.
        IdiomDbHelper.randomGet(null, 50, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> list) {
                setBannerControl(list);
            }
        });
    }


    private void setBannerControl(List<Idiom> mIdiomList) {
        mDataBinding.bnIdiom.addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext), false);
        mImageAdapter = new ImageAdapter(mIdiomList, CollectManager.getInstance());
        // An anonymous Listener with no overrides compiles only if every method of
        // ImageAdapter.Listener has a default body.
        mImageAdapter.listener = new ImageAdapter.Listener() {};
        mDataBinding.bnIdiom.setAdapter(mImageAdapter);
        mDataBinding.bnIdiom.setBannerGalleryEffect(SizeUtils.dp2px(11), SizeUtils.dp2px(9), 1f);
        mDataBinding.bnIdiom.isAutoLoop(false);
        mDataBinding.bnIdiom.setOrientation(Banner.HORIZONTAL);
    }

    /**
     * 删除成功之后，更新viewPager
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Refreshes all pages, then sets the current item to tmpPos and then to tmpPos + 1,
            // leaving the banner on the page after tmpPos.
            mImageAdapter.notifyDataSetChanged();
            mDataBinding.bnIdiom.setCurrentItem(tmpPos);
            mDataBinding.bnIdiom.setCurrentItem(tmpPos + 1);
        }
    };

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }
}
