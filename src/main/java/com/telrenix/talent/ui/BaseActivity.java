/*
 * Shared base for the app's activities: every screen lives inside a common shell layout whose
 * header has a back button and a title, with the subclass layout inflated into the shell's content
 * area. onCreate fixes the order: shell, subclass layout, ButterKnife binding, optional immersive
 * bar and EventBus registration, registration with the application, then initViews and init;
 * onDestroy undoes these steps. It also offers navigation helpers, a loading dialog, a service
 * hotline read from stored basic info, and the push alias tied to the logged-in account.
 */
package com.telrenix.talent.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.utils.AppLanguageUtils;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.jpush.android.api.JPushInterface;

/**
 * Activity基类
 * 子类布局放进 activity_shell_base 的内容区，其上是共用的标题栏（返回、标题），默认显示，
 * 子类用 needHeader(false) 隐藏、setTitle 设标题。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 极光别名操作的序号，回调里用来区分请求
     */
    private static final int JPUSH_ALIAS_SEQUENCE = 1;

    /**
     * Held so onDestroy can release the bound view references.
     */
    private Unbinder mUnbinder;

    /**
     * Only the dialog from the latest showLoadingDialog is kept; dismissLoadingDialog clears it.
     */
    private LoadingDialog mLoadingDialog;

    private View mHeader;

    private TextView mHeaderTitle;

    /**
     * 客服热线，initKfHelper 从已存的基础信息读出
     */
    private String mKfHotline;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 每个页面都按已存的语言显示
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, TalentApp.getInstance().getAppLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_base);
        // The subclass layout is attached to shell_content before ButterKnife.bind, so the binding
        // finds both the subclass's views and the shell's.
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.shell_content), true);
        mHeader = findViewById(R.id.shell_header);
        mHeaderTitle = findViewById(R.id.shell_title);
        findViewById(R.id.shell_back).setOnClickListener(v -> finish());

        mUnbinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
        if (isEventBusAvailable()) {
            EventBus.getDefault().register(this);
        }
        // Paired with removeActivity in onDestroy.
        getApp().addActivity(this);
        // initViews runs before init, so init can rely on whatever initViews set up, such as
        // header visibility.
        initViews();
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // Checking first covers subclasses that never registered because isEventBusAvailable
        // returned false.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        getApp().removeActivity(this);
    }

    /**
     * 加载布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件，布局绑定之后调用
     */
    protected abstract void initViews();

    /**
     * 初始化，initViews 之后调用
     */
    protected abstract void init(Bundle savedInstanceState);

    /**
     * 是否接收 EventBus 消息（onDataMainEvent）
     */
    protected boolean isEventBusAvailable() {
        // Because onDataMainEvent is declared here, registration succeeds even when a subclass
        // that returns true adds no subscriber of its own.
        return false;
    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Runs on the main thread for each posted EventMainBean; empty, so subclasses override it only
     * when they react to events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(EventMainBean eventAction) {
    }

    public TalentApp getApp() {
        return (TalentApp) getApplication();
    }

    /**
     * 显示或隐藏共用标题栏
     */
    public void needHeader(boolean need) {
        // mHeader is looked up in onCreate, so this works only from initViews onward.
        mHeader.setVisibility(need ? View.VISIBLE : View.GONE);
    }

    /**
     * An overload, not an override: a String argument reaches the shell header, while
     * setTitle(int) or setTitle(CharSequence) still go to the framework's own title.
     */
    public void setTitle(String title) {
        mHeaderTitle.setText(title);
    }

    /**
     * 状态栏文字和图标：dark 为 true 时用深色（浅色背景上）
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        // The light-status-bar flag exists from API 23; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Reading the current flags and changing one bit keeps any other system UI flags
            // already set.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public void startUpActivity(Class<?> clazz, Bundle data) {
        Intent intent = new Intent(this, clazz);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    /**
     * 淡入淡出地打开页面
     */
    public void startUpAlphaActivity(Class<?> clazz, Bundle data) {
        startUpActivity(clazz, data);
        // The transition is overridden right after starting the activity so it applies to this
        // launch.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    protected void showLoadingDialog(int stringId) {
        mLoadingDialog = LoadingDialog.show(this, getString(stringId), true, null);
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 在线客服（替身）：客服聊天 SDK 不可得，这里从已存的基础信息（事件 82）取客服热线，
     * startKf 打开拨号界面；没有热线时提示在线客服暂不可用。
     */
    public void initKfHelper() {
        // If no basic info is stored, mKfHotline keeps its earlier value, which is null until a
        // read succeeds.
        String baseView = SharedPreferenceHelper.getBaseView(this);
        if (!TextUtils.isEmpty(baseView)) {
            mKfHotline = AccountModelImpl.getInstance().parseBasicViewBean(baseView).hotline;
        }
    }

    public void startKf() {
        // Subclasses must call initKfHelper first; otherwise the hotline is empty and only the
        // unavailable toast appears.
        if (TextUtils.isEmpty(mKfHotline)) {
            ToastUtils.toastShow(this, R.string.shell_kf_unavailable);
        } else {
            PhoneInfoUtil.callPhone(this, mKfHotline);
        }
    }

    /**
     * 登录后以账号 id 作推送别名
     */
    public void setJPushAlias() {
        String alias = SharedPreferenceHelper.getAccountInfo(this).id;
        // With no stored account id, neither the push service nor the saved alias is touched.
        if (!TextUtils.isEmpty(alias)) {
            JPushInterface.setAlias(getApplicationContext(), JPUSH_ALIAS_SEQUENCE, alias);
            SharedPreferenceHelper.saveJPushAlias(this, alias);
        }
    }

    /**
     * 退出登录后删除推送别名
     */
    public void setExitLoginJPush() {
        JPushInterface.deleteAlias(getApplicationContext(), JPUSH_ALIAS_SEQUENCE);
        // An empty alias is saved to record that none is set.
        SharedPreferenceHelper.saveJPushAlias(this, "");
    }

    /**
     * 重新启动主页（如切换语言后），ui 决定进入哪个页签
     */
    public void reload(Activity activity, String ui) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("ui", ui);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the home screen starts
        // fresh, for example picking up a new language through attachBaseContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
