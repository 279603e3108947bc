/*
 * Bottom sheet offering two choices that reports which one was tapped. Tapping the first option
 * sends 1 to the registered listener and the second sends 2. Both then dismiss the sheet whether
 * or not a listener is set. Tapping the root view closes it without any callback. The window is
 * stretched to screen width, pinned to the bottom and animated like the other bottom dialogs.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.PhoneInfoUtil;

public class BlPopWin extends Dialog implements View.OnClickListener {

    private static final String TAG = "BlPopWin";
    private Context mContext;
    private View mMenuView;
    private RelativeLayout rlytBl1, rlytBl2;

    private int payType = 1;

    /**
     * Receives 1 or 2 depending on which option row was tapped.
     */
    public interface ISelectInterface {
        void select(int type);
    }

    private ISelectInterface mSelectInterface;
    public BlPopWin(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_bl_window, null);
        // 加载视图
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both rows must exist in view_bl_window, otherwise setting their listeners throws
        // NullPointerException.
        rlytBl1 = mMenuView.findViewById(R.id.rlytBl1);
        rlytBl2 = mMenuView.findViewById(R.id.rlytBl2);

        rlytBl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listener is optional; a tap with none set only closes the sheet.
                if (mSelectInterface != null) {
                    mSelectInterface.select(1);
                }
               // Dismiss runs after the callback, so the listener sees the dialog still showing.
               dismiss();
            }
        });
        // Second row reports 2 through the same null-checked path.
        rlytBl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectInterface != null) {
                    mSelectInterface.select(2);
                }
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Requires a BaseActivity context; other Context types fail the cast.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // Back key and outside touch both close the sheet without reporting a choice.
        this.setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    /**
     * May be called before or after show(); taps read the field at click time.
     */
    public void setSelectInterface(ISelectInterface mSelectInterface) {
        this.mSelectInterface = mSelectInterface;
    }

}
