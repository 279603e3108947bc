/*
 * Shows a full-width bottom sheet offering four choices plus cancel, and reports the tapped choice
 * as an integer code. The constructor inflates the layout and anchors the window at the bottom at
 * screen width. It then gives each option view a listener that passes that view's fixed code to
 * the optional ISelectInterface before dismissing. Cancel and taps on the root view close the
 * sheet without any callback.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.PhoneInfoUtil;

/**
 * @Description: 底部选择弹框
 */
public class RefreshPopWin extends Dialog {
    private static final String TAG = "RefreshPopWin";

    private Context mContext;

    private View mMenuView;

    private RelativeLayout rlyt_cancel;
    private RelativeLayout rlyt_nan;
    private LinearLayout rlyt_web;
    private LinearLayout llyt_wechat_friends;
    private LinearLayout llyt_wechat;

    /**
     * May be null; every option listener checks it, so without a listener a tap just closes the
     * sheet.
     */
    private ISelectInterface mSelectInterface;

    private int payType = 1;

    public RefreshPopWin(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;

        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_refresh_pop_window, null);
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlyt_nan = mMenuView.findViewById(R.id.rlyt_nan);
        rlyt_cancel = mMenuView.findViewById(R.id.rlyt_cancel);
        rlyt_web = mMenuView.findViewById(R.id.rlyt_web);
        llyt_wechat_friends = mMenuView.findViewById(R.id.llyt_wechat_friends);
        llyt_wechat = mMenuView.findViewById(R.id.llyt_wechat);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast requires the context to be a BaseActivity. The window takes the full screen
        // width with no margin, for example 1080px on a screen 1080px wide.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) mContext);
        lp.width = width;
        dialogWindow.setAttributes(lp);

        // Bottom gravity combined with full width makes the window sit flush along the lower edge
        // of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlyt_nan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    // The codes run 1 to 4 in the order rlyt_nan, rlyt_web, llyt_wechat,
                    // llyt_wechat_friends, and a caller switching on them must keep this mapping.
                    mSelectInterface.select(1);
                }
                dismiss();
            }
        });

        rlyt_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    mSelectInterface.select(2);
                }
                dismiss();
            }
        });
        llyt_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    mSelectInterface.select(3);
                }
                dismiss();
            }
        });

        llyt_wechat_friends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    mSelectInterface.select(4);
                }
                dismiss();
            }
        });

        rlyt_cancel.setOnClickListener(new View.OnClickListener() {
            // Cancel skips the callback entirely, so the listener never learns that the sheet was
            // closed this way.
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    public void setSelectInterface(ISelectInterface mSelectInterface) {
        this.mSelectInterface = mSelectInterface;
    }

    /**
     * select receives 1, 2, 3 or 4 depending on the tapped option and is invoked before the dialog
     * dismisses.
     */
    public interface ISelectInterface {
        /**
         * 选中项回调
         */
        void select(int type);
    }
}
