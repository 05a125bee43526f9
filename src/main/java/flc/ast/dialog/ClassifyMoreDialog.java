/*
 * Bottom-anchored action sheet for categories whose visible buttons depend on the type field. Each
 * click closes the sheet and forwards a numeric action code to an optional Listener. The type must
 * be set through setType before initView reads it, because visibility is decided only there.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogClassifyMoreBinding;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom sheet for category actions: add, edit, delete and cancel. When type is 1, Edit and Delete
 * are hidden; any other value, including the default 0, shows all four buttons.
 */
public class ClassifyMoreDialog extends BaseSmartDialog<DialogClassifyMoreBinding> implements View.OnClickListener {
    private Listener listener;
    //1:隐藏编辑和删除
    private int type;


    public ClassifyMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_more;
    }

    @Override
    public void initView(View view) {
        // Hidden buttons use GONE, so they take no space and receive no touches, even though their
        // click listeners are still attached below.
        mDataBinding.ivClassifyMoreEdit.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mDataBinding.ivClassifyMoreDelete.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mDataBinding.ivClassifyMoreAdd.setOnClickListener(this);
        mDataBinding.ivClassifyMoreEdit.setOnClickListener(this);
        mDataBinding.ivClassifyMoreDelete.setOnClickListener(this);
        mDataBinding.ivClassifyMoreCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Codes sent are add 2, edit 3 and delete 4, and cancel sends none. Each branch dismisses
        // before notifying.
        switch (v.getId()) {
            case R.id.ivClassifyMoreAdd://添加
                dismiss();
                if (listener != null) {
                    listener.onBookClick(2);
                }
                break;
            case R.id.ivClassifyMoreEdit://编辑
                dismiss();
                if (listener != null) {
                    listener.onBookClick(3);
                }
                break;
            case R.id.ivClassifyMoreDelete://删除
                dismiss();
                if (listener != null) {
                    listener.onBookClick(4);
                }
                break;
            case R.id.ivClassifyMoreCancel://取消
                dismiss();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Receives the action code. The method name matches BookMoreDialog's listener, but the two
     * interfaces are separate types.
     */
    public interface Listener {
        void onBookClick(int type);
    }
}
