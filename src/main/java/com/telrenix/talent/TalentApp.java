/*
 * Application subclass that applies the stored language choice when the base context is attached,
 * again in onCreate and after every configuration change. Once init runs, it starts JPush,
 * installs the crash handler and uploads any saved crash log on a background thread. It also keeps
 * a stack of activities filled through addActivity and removeActivity, plus flags that other code
 * reads through getInstance. The language preference yields zh/en codes for resources and
 * zh-CN/en-US tags for HTTP request parameters.
 */
package com.telrenix.talent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.telrenix.talent.entity.account.PopularItemBean;
import com.telrenix.talent.entity.talent.NavigationBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.utils.AppLanguageUtils;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Stack;

/**
 * 自定义应用程序
 */
public class TalentApp extends Application {

    /**
     * 判断当前用户是否绑定了微信
     */
    public static boolean wexinBangdingAccount = false;
    /**
     * Static copy of the application context, set only in init, so it is null until init has run.
     */
    public  static Context mContext;
    /**
     * 栈，用于保存activity
     */
    Stack<Activity> activitys = new Stack<Activity>();
    /**
     * app实例
     */
    private static TalentApp mInstance;

    /**
     * 项目导航bean
     */
    public NavigationBean mNavigationBean;
    /**
     * 人气指数详情
     */
    public PopularItemBean mPopularItemBean;

    /**
     * 当前开通VIP是否是微信支付方式
     */
    private boolean mIsWeChatForVip = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the language and init steps, so getInstance returns this object from here on;
        // before onCreate it returns null.
        mInstance = this;
        // 宿主可能在 attachBaseContext 之后把系统配置写进应用资源，这里再按已存的语言设置一次
        onLanguageChange();
        // 已同意隐私提示时，每次启动都初始化推送与异常监听
        if (SharedPreferenceHelper.getMute(this)) {
            init();
        }
    }

    /**
     * 设置当前语言
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        // The preference is read through base because this application's own context is not
        // attached until super.attachBaseContext runs.
        String language = getAppLanguage(base);
        if (!TextUtils.isEmpty(language)){
            super.attachBaseContext(AppLanguageUtils.attachBaseContext(base, language));
        }else {
            super.attachBaseContext(base);
        }
    }

    public static TalentApp getInstance() {
        return mInstance;
    }

    /**
     * 初始化操作
     */
    public void init() {
        // The application itself is published here, not an activity, so the background thread
        // below can use it without holding on to any screen.
        mContext = this;
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //初始化异常监听器
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        // The file read and the call to the account model run off the main thread. The log is sent
        // with the stored account id, device model, OS release and app version, then deleted so
        // the next start does not send it again.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File crashLog = CrashHandler.getCrashLogFile(mContext);
                if (crashLog.exists()) {
                    AccountModelImpl.getInstance().crashLogCreate(SharedPreferenceHelper.getAccountInfo(mContext).id, Build.MODEL,
                            Build.VERSION.RELEASE, PhoneInfoUtil.GetAppVer(mContext), readCrashLog(crashLog));
                    crashLog.delete();
                }
            }
        }).start();
    }

    /**
     * 退出应用程序
     */
    public void exit() {
        // 关闭所有activity
        finishAllActivity();
    }

    /**
     * 关闭所有activity
     */
    public void finishAllActivity() {
        // 循环关闭activity
        for (Activity activity : activitys) {
            // Only asks each activity to finish; the stack is not cleared here, so entries leave
            // it only through removeActivity.
            activity.finish();
        }
    }

    /**
     * 添加activity到堆栈
     */
    public void addActivity(Activity activity) {
        // Stack.add appends at the end, which is the position peek reads, so the most recently
        // added activity becomes the top.
        activitys.add(activity);// 添加activity
    }

    /**
     * 在栈中删除activity
     *
     * @param activity
     */
    public void removeActivity(Activity activity) {
        // Removes the first equal entry; an activity that is not in the stack leaves it unchanged.
        activitys.remove(activity);
    }

    /**
     * 获取栈顶的Activity
     */
    public Activity getTopActivity() {
        // Throws EmptyStackException when no activity is held.
        return activitys.peek();
    }


    public void setIsWweixinBangingAccount(boolean result) {
        // Writes the static field, so the value is shared by every reader of wexinBangdingAccount
        // rather than kept per instance.
        wexinBangdingAccount = result;
    }

    public boolean getIsWeixinBangingAccount() {
        return wexinBangdingAccount;
    }

    /**
     * 设置当前开通VIP的方式
     * @param isWeChatForVip
     */
    public void setIsWeChatForVip(boolean isWeChatForVip) {
        this.mIsWeChatForVip = isWeChatForVip;
    }

    /**
     * 获取当前开通VIP的方式
     * @return
     */
    public boolean getIsWeChatForVip() {
        return mIsWeChatForVip;
    }

    /**
     * 读取日志信息
     */
    private String readCrashLog(File filepath) {
        // Each line read gets a single \n appended, so CRLF endings become LF and a non-empty
        // result always ends with a newline; lines x and y give "x\ny\n", and an empty file gives
        // an empty string.
        StringBuffer log = null;
        try {
            log = new StringBuffer();
            FileInputStream fis = new FileInputStream(filepath.getPath());
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader reader = new BufferedReader(isr);
            String content = null;
            while ((content = reader.readLine()) != null) {
                log.append(content).append("\n");
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On any read failure the caller receives this fixed text instead of the log content,
            // so the upload still goes ahead and the file is still deleted.
            return "readCrashLog";
        }
        return log.toString();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The language is derived again from the stored preference, not from newConfig.
        onLanguageChange();
    }

    /**
     * 语言切换时,调用该方法.
     */
    private void onLanguageChange() {
        // getAppLanguage supplies zh or en from the preference, and AppLanguageUtils maps and
        // applies it to this context.
        String language = AppLanguageUtils.getSupportLanguage(getAppLanguage(this));
        AppLanguageUtils.changeAppLanguage(this,language);
    }

    /***
     * 获取应用当前语言
     * @param context
     * @return
     */
    public  String getAppLanguage(Context context) {
        // Any value other than Chinese falls back to English, so only zh or en is ever returned.
        boolean isChinese = SharedPreferenceHelper.getLanuageIsChinese(context);
        if(isChinese){
            return "zh";
        }else{
            return "en";
        }
    }

    /***
     * 获取接口请求参数中的language
     * @return
     */
    public  String getHttpParamLanguage() {
        boolean isChinese = SharedPreferenceHelper.getLanuageIsChinese(this);
        if(isChinese){
            // Request parameters use region-qualified tags, unlike the bare zh/en codes from
            // getAppLanguage.
            return "zh-CN";
        }else{
            return "en-US";
        }
    }


}
