/*
 * Bottom-sheet dialog that inflates its layout and stretches the window to the full screen width.
 * It is pinned to the bottom with the slide animation style and closes when its root view is
 * tapped.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.PhoneInfoUtil;

/**
 * 自动识别
 */
public class AutoMaticPopWin extends Dialog implements View.OnClickListener {

    private static final String TAG = "AutoMaticPopWin";
    private Context mContext;
    private View mMenuView;

    private int payType = 1;

    /**
     * Callback that reports a chosen type as an int to whoever opened the dialog.
     */
    public interface ISelectInterface {
        void select(int type);
    }

    private ISelectInterface mSelectInterface;

    public AutoMaticPopWin(Context context) {
        // The BottomDialog theme supplies the dialog's look; the window tweaks below complete the
        // bottom-sheet behaviour.
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_auto_matic_window, null);
        // 加载视图
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast needs the context to be a BaseActivity; any other Context throws
        // ClassCastException here.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context);
        lp.width = width;
        // Width changes take effect only once the modified attributes are written back to the
        // window.
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        // Cancelable lets the back key close the sheet.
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
     * Null is accepted; it simply clears the listener.
     */
    public void setSelectInterface(ISelectInterface mSelectInterface) {
        this.mSelectInterface = mSelectInterface;
    }

}
