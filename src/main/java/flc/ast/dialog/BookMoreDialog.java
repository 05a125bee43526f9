/*
 * Bottom-anchored action sheet with edit, delete and cancel buttons, built from the
 * dialog_book_more layout. initView wires all three buttons to onClick, which closes the sheet
 * and, for edit or delete, passes a numeric code to the optional Listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogBookMoreBinding;

import mydxx.yued.ting.R;

import stark.common.basic.base.BaseSmartDialog;

public class BookMoreDialog extends BaseSmartDialog<DialogBookMoreBinding> implements View.OnClickListener {
    private Listener listener;


    public BookMoreDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_book_more;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivBookMoreEdit.setOnClickListener(this);
        mDataBinding.ivBookMoreDelete.setOnClickListener(this);
        mDataBinding.ivBookMoreCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every branch dismisses first, so the sheet closes even when no listener is set. Edit
        // sends 1 and delete sends 4, while cancel sends nothing.
        switch (v.getId()){
            case R.id.ivBookMoreEdit://编辑
                dismiss();
                if(listener!=null){
                    listener.onBookClick(1);
                }
                break;
            case R.id.ivBookMoreDelete://删除
                dismiss();
                if(listener!=null){
                    listener.onBookClick(4);
                }
                break;
            case R.id.ivBookMoreCancel://取消
                dismiss();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the action code chosen in the sheet. It is installed through setListener, which
     * replaces any earlier one.
     */
    public interface Listener {
        void onBookClick(int type);
    }
}
