/*
 * Lists the user's collected idioms in a two-column grid and keeps that list in step with the
 * detail screen. initData reads the collected ids from CollectManager and shows an empty
 * placeholder when there are none. Otherwise it loads the matching Idiom rows through
 * IdiomDbHelper into the adapter. A tap stores the row position in tmpPos, hands the idiom to
 * IdiomActivity through its static field and opens that screen. When IdiomActivity broadcasts that
 * the idiom was uncollected, the receiver removes the row at tmpPos; the receiver is registered in
 * initView and unregistered in onDestroy.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.databinding.ActivityCollectionBinding;

import java.util.List;

import mydxx.yued.ting.R;

import stark.common.basic.inf.IRetCallback;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {

    private CollectionAdapter mCollectionAdapter;

    @Override
    public void initData() {
        List<Integer> collectIdiomIds = CollectManager.getInstance().getCollectIdiomIds();
        // A null list and an empty list both take the placeholder branch.
        if (collectIdiomIds == null || collectIdiomIds.size() == 0) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvCollection.setVisibility(View.GONE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvCollection.setVisibility(View.VISIBLE);
            // The result callback writes into mCollectionAdapter, so the adapter built in initView
            // must exist before results are delivered.
            IdiomDbHelper.getByIds(collectIdiomIds, 0, 500, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(List<Idiom> data) {
                    mCollectionAdapter.setList(data);
                }
            });
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.ivCollectionBack.setOnClickListener(this);
        mDataBinding.rvCollection.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.rvCollection.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(this);
        //监听删除成功,接收广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("example.broadcast.deleteSuccess");
        // Paired with the unregisterReceiver call in onDestroy, which releases the receiver when
        // the screen is destroyed.
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCollectionBack) {
            finish();
        }
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false, so it is handled the same as an uncollect.
            boolean hasCollection = intent.getBooleanExtra("hasCollection", false);
            if (!hasCollection) {
                // tmpPos is the position last tapped: tapping the third card stores 2, and an
                // uncollect broadcast then removes that card.
                mCollectionAdapter.removeAt(tmpPos);
                // Once the last card is gone the grid is swapped for the placeholder, matching the
                // empty case in initData.
                if (mCollectionAdapter.getData().size() == 0) {
                    mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.rvCollection.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);  //销毁广播接收器
    }

    private int tmpPos;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Idiom idiom = mCollectionAdapter.getItem(position);
        // Stored so the broadcast receiver knows which row to drop when the detail screen reports
        // an uncollect.
        tmpPos = position;
        // IdiomActivity reads this static field in initView, so it must be set before the activity
        // starts.
        IdiomActivity.idiomBean = idiom;
        startActivityForResult(new Intent(mContext, IdiomActivity.class), 100);
    }
}
