/*
 * Bottom-sheet delete confirmation. The confirm button calls the registered delete callback and
 * then dismisses. The cancel button and a tap on the root view only dismiss. Window width, bottom
 * gravity and animation match the other bottom dialogs.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.PhoneInfoUtil;

public class DeletePopWin extends Dialog {

    private static final String TAG = "DeletePopWin";
    private Context mContext;
    private View mMenuView;
    private TextView txt_cancel,txt_sure;

    /**
     * Invoked only on confirm, never on cancel, back or outside touch.
     */
    public interface IDeleteInterface {
        void delete();
    }
    private IDeleteInterface mDeleteInterface;
    public DeletePopWin(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_delete_pop_window, null);
        // 加载视图
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // Both buttons must be in view_delete_pop_window or the listener setup below throws.
        txt_cancel = mMenuView.findViewById(R.id.txt_cancel);
        txt_sure = mMenuView.findViewById(R.id.txt_sure);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // Cancel closes without notifying anyone.
               dismiss();
            }
        });
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener means confirm just closes the sheet.
                if(mDeleteInterface!=null){
                    mDeleteInterface.delete();
                }
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The BaseActivity cast is a precondition on the constructor's context.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // Cancelling by back key or outside touch also skips the delete callback.
        this.setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Read at click time, so it can be set after the dialog is shown.
     */
    public void setDeleteInterface(IDeleteInterface mDeleteInterface) {
        this.mDeleteInterface = mDeleteInterface;
    }

}
