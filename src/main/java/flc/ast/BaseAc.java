/*
 * The lifecycle order is fixed: mContext is set and setStatusBar runs before any layout exists,
 * then the binding is made and shown, and only then do initView and initData run, so both may use
 * mDataBinding. Subclasses give the layout id through the int-returning onCreate() overload and
 * act only through the hooks, which do nothing unless overridden.
 */
package flc.ast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * The activities' base: shows the layout that onCreate() names through its binding, then runs
 * initView and initData. View clicks reach onClickCallback, list item and item-child taps
 * onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected DB mDataBinding;
    protected Context mContext;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBar();
        // The int onCreate() overload is called here, once per creation; the view is inflated
        // without a parent and then set as the content view.
        mDataBinding = ViewDataBinding.bind(this, getLayoutInflater().inflate(onCreate(), null));
        setContentView(mDataBinding.getRoot());
        initView();
        initData();
    }

    protected void setStatusBar() {
    }

    /**
     * Both stat helpers only pass this activity and the view to EventStatProxy's shared instance.
     */
    protected void getStartEvent1(View view) {
        EventStatProxy.getInstance().statEvent1(this, view);
    }

    protected void getStartEvent5(View view) {
        EventStatProxy.getInstance().statEvent5(this, view);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Item-child taps reach the same hook as item taps, so a subclass tells them apart by
     * view.getId().
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
