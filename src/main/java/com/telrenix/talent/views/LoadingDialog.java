/*
 * Shows a centred, lightly dimmed loading dialog with a spinning image and an optional message.
 * show() is the entry point that sets the loading layout. The view lookups in onWindowFocusChanged
 * and setMessage only find their views after that layout has been set.
 */
package com.telrenix.talent.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrenix.talent.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs on every focus gain and loss and starts the spinner each time. The layout's spinner
     * image must have an AnimationDrawable background, or the cast throws.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    /**
     * 设置显示的内容
     */
    public void setMessage(CharSequence strMessage) {
        // Null or empty text leaves the current message and its visibility unchanged, so this
        // method cannot hide a message.
        if (strMessage != null && strMessage.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txtView = (TextView) findViewById(R.id.message);
            txtView.setText(strMessage);
            txtView.invalidate();
        }
    }

    /**
     * 快速生成LoadingDialog
     */
    public static LoadingDialog show(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.loading_layout);
        // With no message, the text view is removed from the layout so the spinner sits alone in
        // the centre.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        //按返回键是否取消
        dialog.setCancelable(cancelable);
        //监听返回键处理
        dialog.setOnCancelListener(cancelListener);
        //设置居中
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark), so 0.2 darkens the content behind
        // only slightly.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //设置背景层透明度
        lp.dimAmount = 0.2f;
        // Writing the params back applies both the centre gravity set above and the dim amount.
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

}
