/*
 * Bottom sheet with three choices plus cancel, reporting the choice as an int. The txt_gd option
 * sends 1, txt_bd sends 2 and txt_tx sends 3 to the registered listener. Each option then
 * dismisses the sheet, while cancel and a tap on the root view dismiss with no callback. Window
 * sizing, bottom gravity and animation match the other bottom dialogs.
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

public class DhPopWin extends Dialog {

    private static final String TAG = "DhPopWin";
    private Context mContext;
    private View mMenuView;
    private TextView txt_cancel,txt_tx,txt_bd,txt_gd;

    /**
     * Receives 1, 2 or 3; the numbers follow the wiring below, not the order the views are looked
     * up in.
     */
    public interface IDhInterface {
        void select(int type);
    }
    private IDhInterface mIDhInterface;
    public DhPopWin(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_dh_pop_window, null);
        // 加载视图
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        // All four views must exist in view_dh_pop_window, or the listener setup throws
        // NullPointerException.
        txt_cancel = mMenuView.findViewById(R.id.txt_cancel);
        txt_tx = mMenuView.findViewById(R.id.txt_tx);
        txt_bd = mMenuView.findViewById(R.id.txt_bd);
        txt_gd = mMenuView.findViewById(R.id.txt_gd);
        // Cancel dismisses without reporting a type.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               dismiss();
            }
        });
        // txt_gd maps to 1; the callback runs before dismiss.
        txt_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIDhInterface!=null){
                    mIDhInterface.select(1);
                }
                dismiss();
            }
        });
        // txt_bd maps to 2.
        txt_bd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIDhInterface!=null){
                    mIDhInterface.select(2);
                }
                dismiss();
            }
        });
        // txt_tx maps to 3, even though it is looked up first among the options.
        txt_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mIDhInterface!=null){
                    mIDhInterface.select(3);
                }
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Constructor context must be a BaseActivity for this cast.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        this.setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Null is allowed; each option checks for it before calling.
     */
    public void setIDhInterface(IDhInterface mIDhInterface) {
        this.mIDhInterface = mIDhInterface;
    }

}
