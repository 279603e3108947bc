/*
 * Centred consent dialog for the user agreement and privacy policy. It builds two styled strings
 * whose link spans, at fixed character ranges, open the agreement or privacy page in
 * BrowserActivity. Agree works only when the checkbox is ticked; otherwise it shows a toast and
 * stays open. Disagree notifies the listener and closes. Outside touches and every key are
 * blocked, so the user can close it only through the two buttons.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class PrivaceDialog extends Dialog {
    private static final String TAG = "PrivaceDialog";
    private Context mContext;
    private View mMenuView;
    private TextView txt_title, txt_sure, txtCheck, txt_prompt, txt_cancel;
    private CheckBox checkbox;

    /**
     * onDisagree fires from the cancel button; onComplete fires from the agree button, and only
     * with the checkbox ticked.
     */
    public interface IPromptInterface {
        void onDisagree();
        void onComplete();
    }

    private IPromptInterface mIPromptInterface;

    public PrivaceDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        // 加载布局
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_privace_dialog_layout, null);
        // 加载视图
        setContentView(mMenuView);
        // 拦截点击，点击内容区域不关闭
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        txt_title = (TextView) mMenuView.findViewById(R.id.txt_title);
        txt_sure = (TextView) mMenuView.findViewById(R.id.txt_sure);
        txt_prompt = (TextView) mMenuView.findViewById(R.id.txt_prompt);
        txt_cancel = (TextView) mMenuView.findViewById(R.id.txt_cancel);
        checkbox = (CheckBox) mMenuView.findViewById(R.id.checkbox);
        txtCheck = (TextView) mMenuView.findViewById(R.id.txtCheck);


        // Span offsets are character indices into the localized string, with exclusive end. Here
        // 13..17 covers four characters. If the string text or a translation changes, the offsets
        // must move with it; an index past the string's length throws IndexOutOfBoundsException.
        SpannableString msp = new SpannableString(mContext.getString(R.string.main_tab_str334));
        // Link colour is passed in, and super.onClick runs before the page is launched.
        msp.setSpan(new MyClickSpan(mContext, Color.parseColor("#530BE0"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Log.i(TAG, "ONCLICK .111 /basic/userAgreement");
                // Opens the user-agreement path, resolved to a full URL by H5UrlUtils, in
                // BrowserActivity.
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"), "");
            }
        }, 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Second span, covering characters 20..23, opens the privacy page.
        msp.setSpan(new MyClickSpan(mContext, Color.parseColor("#530BE0"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Log.i(TAG, "ONCLICK .222");
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"), "");
            }
        }, 20, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans would be drawn but taps would not reach their
        // onClick.
        txt_prompt.setMovementMethod(LinkMovementMethod.getInstance());
        txt_prompt.setHintTextColor(mContext.getResources().getColor(android.R.color.transparent));
        txt_prompt.setText(msp);
        // Checkbox caption with the same two targets, at 8..12 for the agreement and 15..19 for
        // privacy, tied to the main_tab_str346 text.
        SpannableString checkStr = new SpannableString(mContext.getString(R.string.main_tab_str346));
        checkStr.setSpan(new MyClickSpan(mContext, Color.parseColor("#530BE0"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Log.i(TAG, "ONCLICK .111");
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/userAgreement"), "");
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkStr.setSpan(new MyClickSpan(mContext, Color.parseColor("#530BE0"), false) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                Log.i(TAG, "ONCLICK .222");
                ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, H5UrlUtils.getH5Url(mContext, "/basic/privacy"), "");
            }
        }, 15, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same movement method so the caption's links are tappable.
        txtCheck.setMovementMethod(LinkMovementMethod.getInstance());
        txtCheck.setHintTextColor(mContext.getResources().getColor(android.R.color.transparent));
        txtCheck.setText(checkStr);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree always dismisses, even when no listener is set.
                if (null != mIPromptInterface)
                    mIPromptInterface.onDisagree();
            dismiss();
            }
        });
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked: toast and the dialog stays open. Checked: notify onComplete, then
                // dismiss.
                if(!checkbox.isChecked()){
                    ToastUtils.toastShow(mContext,R.string.main_tab_str347);
                }else {
                    if (null != mIPromptInterface)
                        mIPromptInterface.onComplete();
                    dismiss();
                }
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Leaves 80 dp total margin, 40 dp each side once centred. A 1080 px screen at density 3
        // gives 1080 − 240 = 840 px.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) context) - DensityUtil.dp2px(80);
        lp.width = width;
        dialogWindow.setAttributes(lp);
        // 设置对话框显示在屏幕中间
        dialogWindow.setGravity(Gravity.CENTER);
        // Although cancelable is set, the outside-touch flag and key listener below leave the two
        // buttons as the user's only way to close it.
        this.setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        setCanceledOnTouchOutside(false);
        // 消费所有按键（包括返回键），对话框不能被按键关闭
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return true;
            }
        });

    }

    /**
     * Null is accepted; both callbacks are null-checked before use.
     */
    public void setPromptInterface(IPromptInterface mIPromptInterface) {
        this.mIPromptInterface = mIPromptInterface;
    }

}
