/*
 * Bottom-anchored confirmation sheet for deleting a category, built from dialog_classify_delete.
 * Confirm closes the sheet and then calls the listener's onConfirm, while cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogClassifyDeleteBinding;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseSmartDialog;

public class ClassifyDeleteDialog extends BaseSmartDialog<DialogClassifyDeleteBinding> implements View.OnClickListener {
    private Listener listener;


    public ClassifyDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivClassifyDeleteConfirm.setOnClickListener(this);
        mDataBinding.ivClassifyDeleteCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dismissal comes before the callback in both branches, so a missing listener still leaves
        // the sheet closed and simply skips the notification.
        switch (v.getId()) {
            case R.id.ivClassifyDeleteConfirm://确认
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.ivClassifyDeleteCancel://取消
                dismiss();
                break;
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns confirmation into a plain dismiss.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onConfirm();
    }
}
