/*
 * Presents a full-width bottom sheet with three option rows and a cancel row, and reports the
 * tapped option as an integer code. The constructor inflates the layout and anchors the window to
 * the bottom at screen width. It wires each row to pass its fixed code to the optional
 * ISelectInterface and then dismiss. Cancel and the root view close the sheet without a callback.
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

/**
 * @Description: 修改性别弹框
 */
public class SexPopWin extends Dialog {
    private static final String TAG = "SexPopWin";

    private Context mContext;

    private View mMenuView;

    private RelativeLayout rlyt_cancel;
    private RelativeLayout rlyt_nan;
    private RelativeLayout rlyt_nv;
    private RelativeLayout rlyt_bzs;

    private ISelectInterface mSelectInterface;

    private int payType = 1;

    public SexPopWin(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;

        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_sex_pop_window, null);
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlyt_nan = mMenuView.findViewById(R.id.rlyt_nan);
        rlyt_nv = mMenuView.findViewById(R.id.rlyt_nv);
        rlyt_bzs = mMenuView.findViewById(R.id.rlyt_bzs);
        rlyt_cancel = mMenuView.findViewById(R.id.rlyt_cancel);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Casting to BaseActivity means this dialog can only be built from such an activity; any
        // other context throws ClassCastException.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) mContext);
        lp.width = width;
        dialogWindow.setAttributes(lp);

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
                // The null check lets the sheet be shown before a listener is attached; the tap
                // then only dismisses.
                if (null != mSelectInterface) {
                    mSelectInterface.select(1);
                }
                dismiss();
            }
        });

        rlyt_nv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    mSelectInterface.select(2);
                }
                dismiss();
            }
        });
        rlyt_bzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectInterface) {
                    // rlyt_bzs reports 0 rather than following on from 2, so callers must treat 0
                    // as a real selection.
                    mSelectInterface.select(0);
                }
                dismiss();
            }
        });

        rlyt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no callback here, so a caller cannot tell a cancel apart from a tap on
                // the root view.
                dismiss();

            }
        });
    }

    public void setSelectInterface(ISelectInterface mSelectInterface) {
        this.mSelectInterface = mSelectInterface;
    }

    /**
     * select gets 1 from rlyt_nan, 2 from rlyt_nv or 0 from rlyt_bzs, always before dismiss().
     */
    public interface ISelectInterface {
        /**
         * 选中性别回调
         */
        void select(int type);
    }
}
