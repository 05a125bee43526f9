/*
 * Bottom-anchored sheet asking the user to confirm deletion of a diary entry, laid out by
 * dialog_diary_delete. Confirm closes it and then calls onConfirm on the listener if one was set,
 * while cancel just closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogDiaryDeleteBinding;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseSmartDialog;

public class DiaryDeleteDialog extends BaseSmartDialog<DialogDiaryDeleteBinding> implements View.OnClickListener {
    private Listener listener;


    public DiaryDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_diary_delete;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivDiaryDeleteConfirm.setOnClickListener(this);
        mDataBinding.ivDiaryDeleteCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the sheet is already closed when the listener is
        // null or when its onConfirm throws.
        switch (v.getId()) {
            case R.id.ivDiaryDeleteConfirm://确认
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.ivDiaryDeleteCancel://取消
                dismiss();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Installed through setListener, which replaces any previous one.
     */
    public interface Listener {
        void onConfirm();
    }
}
