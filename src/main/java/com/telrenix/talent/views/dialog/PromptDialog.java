/*
 * Builds a centered confirm/cancel prompt dialog whose message comes from the constructor, with
 * the title and button labels optionally set as well. Every constructor first chains to the
 * two-argument one, which inflates the layout, finds the four text views and wires the clicks, so
 * the wider constructors set text only after that. Confirm and cancel report to an optional
 * IPromptInterface listener and then dismiss, while a tap on the root view dismisses with no
 * callback.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * @Description: 提示弹框
 */
public class PromptDialog extends Dialog {
    private static final String TAG = "PromptDialog";

    private Context mContext;

    private View mMenuView;
    private TextView txt_cancel;
    private TextView txt_sure;
    private TextView txt_title;
    private TextView txt_prompt;

    /**
     * Optional and set after construction through setPromptInterface; each button checks it for
     * null, so the dialog still closes when no listener is set.
     */
    private IPromptInterface mIPromptInterface;

    public PromptDialog(Context context, final String content, String sure) {
        this(context, content);
        txt_sure.setText(sure);
    }

    public PromptDialog(Context context, final String title, final String content, String sure) {
        // Java requires this call to come first, and it is also what assigns txt_sure and
        // txt_title, so the setText calls below depend on it.
        this(context, content);
        txt_sure.setText(sure);
        txt_title.setText(title);
    }

    public PromptDialog(Context context, final String title, final String content, String sure, String cancel) {
        this(context, content);
        txt_sure.setText(sure);
        txt_title.setText(title);
        txt_cancel.setText(cancel);
        // Only this five-argument form recolors the message area; the other constructors keep the
        // layout's own colors.
        txt_prompt.setBackgroundColor(Color.parseColor("#FCF3E5"));
        txt_prompt.setTextColor(Color.parseColor("#EC9A25"));
    }

    public PromptDialog(Context context, String content) {
        super(context, R.style.BottomDialog);
        this.mContext = context;

        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_prompt_dialog_layout, null);
        setContentView(mMenuView);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        txt_title = mMenuView.findViewById(R.id.txt_title);
        txt_cancel = mMenuView.findViewById(R.id.txt_cancel);
        txt_sure = mMenuView.findViewById(R.id.txt_sure);
        txt_prompt = mMenuView.findViewById(R.id.txt_prompt);
        txt_prompt.setText(content);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires before dismiss(); with no listener the button only closes the
                // dialog.
                if (null != mIPromptInterface) {
                    mIPromptInterface.onCancel();
                }
                dismiss();
            }
        });

        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mIPromptInterface) {
                    mIPromptInterface.onComplete();
                }
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The context must be a BaseActivity, or the cast throws ClassCastException. The width is
        // the screen width less 70dp: on a 1080px screen at density 3 this gives 1080 - 210 =
        // 870px.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) mContext) - DensityUtil.dp2px(70f);
        lp.width = width;
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        setCancelable(true);
        mMenuView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setPromptInterface(IPromptInterface mIPromptInterface)
    {
        this.mIPromptInterface = mIPromptInterface;
    }

    public interface IPromptInterface{
        /**
         * onComplete follows a confirm tap and onCancel follows a cancel tap; neither is called
         * when the root view is tapped.
         */
        void onComplete();
        void onCancel();
    }
}
