/*
 * Lets the user pick Chinese or English with two switches and applies the choice when confirm is
 * pressed. The switch listeners keep the two switches opposite each other after every tap. The
 * confirm handler reads only switch_en: when it is checked the app goes to English, otherwise to
 * Chinese. It then stores the choice, switches the app locale, posts an EventMainBean on the
 * default EventBus, clears the first-time flag and dismisses. Back keys and outside taps are
 * blocked, so within this class confirm is the only way the dialog closes.
 */
package com.telrenix.talent.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Switch;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.ui.BaseActivity;
import com.telrenix.talent.utils.AppLanguageUtils;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 切换语言弹框
 */
public class SwitchMultiligualDialog extends Dialog {
    private static final String TAG = "SwitchMultiligualDialog";

    private Context mContext;

    private View mMenuView;
    Button btnSure;
    Switch switch_ch, switch_en;

    private IPromptInterface mIPromptInterface;

    public SwitchMultiligualDialog(Context mContext) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;

        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.view_switch_multiligual_dialog_layout, null);
        setContentView(mMenuView);

        // An empty listener makes the root view clickable, so taps on it are absorbed and do
        // nothing.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        switch_ch = mMenuView.findViewById(R.id.switch_ch);
        switch_en = mMenuView.findViewById(R.id.switch_en);
        btnSure = mMenuView.findViewById(R.id.btnSure);

        //中文
        switch_ch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean ischeck = switch_ch.isChecked();
                // Tapping one switch forces the other to the opposite state, so after any tap
                // exactly one switch is checked.
                switch_en.setChecked(!ischeck);
            }
        });
        //英文
        switch_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean en = switch_en.isChecked();
                switch_ch.setChecked(!en);
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If neither switch was ever tapped, the result depends only on the initial state
                // of switch_en in the layout.
                boolean en = switch_en.isChecked();
                if (en) {
                    SharedPreferenceHelper.setLanuageIsChinese(TalentApp.getInstance(), false);
                    AppLanguageUtils. changeAppLanguage(TalentApp.getInstance(),"en");
                    // Both branches post the same 1054 code; the chosen language travels through
                    // the preference and locale calls, not through the event.
                    EventBus.getDefault().post(new EventMainBean(1054));
                } else {
                    SharedPreferenceHelper.setLanuageIsChinese(TalentApp.getInstance(), true);
                    AppLanguageUtils. changeAppLanguage(TalentApp.getInstance(),"zh");
                    EventBus.getDefault().post(new EventMainBean(1054));
                }
                // This flag is cleared only on confirm and is written through mContext, while the
                // language settings above use the application instance.
                SharedPreferenceHelper.setLanuageIsChineseFirst(mContext, false);
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Requires a BaseActivity context. The width is the screen width less 80dp: on a 1080px
        // screen at density 3 this gives 1080 - 240 = 840px.
        int width = PhoneInfoUtil.getScreenWidth((BaseActivity) mContext) - DensityUtil.dp2px(80f);
        lp.width = width;
        dialogWindow.setAttributes(lp);

        dialogWindow.setGravity(Gravity.CENTER);
        setCancelable(true);

        mMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 点击屏幕其他地方不取消dialog的显示
        setCanceledOnTouchOutside(false);
        // 拦截所有按键（包括返回键）
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key event, including back, so setCancelable(true)
                // never gets to cancel the dialog through the back key.
                return true;
            }
        });
    }

    public void setPromptInterface(IPromptInterface mIPromptInterface) {
        this.mIPromptInterface = mIPromptInterface;
    }

    public interface IPromptInterface {
        void onComplete(int typeId);

    }
}
