/*
 * Hosts one WebView that loads the URL passed under Constants.BUNDLE_DATA and lets the page drive
 * the app. Console messages that carry a JSON command are parsed into HEventStatus and sent to
 * native screens. A fullscreen video view the page asks for is attached as a child of the WebView,
 * and showing or hiding it toggles the screen orientation. tel: links go to the system, while
 * other links stay in this WebView. The openLogin command keeps its parsed event in a field, so a
 * later event-bus message of type 1002 can reopen that event's url in a fresh instance and close
 * this one.
 */
package com.telrenix.talent.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.telrenix.talent.R;
import com.telrenix.talent.entity.html.HEventStatus;
import com.telrenix.talent.ui.account.fragment.LoginFragment;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.ui.fragment.RealTimeInfoFragment;
import com.telrenix.talent.utils.AndroidBug5497Workaround;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.observer.EventMainBean;

/**
 * 全屏显示播放视频
 **/
public class BrowserVideoActivity extends BaseActivity {
    private static final String TAG = BrowserVideoActivity.class.getSimpleName();
    /**
     * Starts empty; initViews replaces it with the BUNDLE_DATA extra, which Bundle.getString
     * returns as null when the key is missing.
     */
    private String url = "";
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Set by onShowCustomView and invoked by onHideCustomView, so the WebView learns that its
     * fullscreen view was dismissed.
     */
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Only the openLogin branch writes this field; the other branches declare locals of the same
     * name. onDataMainEvent reads the field and then clears it.
     */
    HEventStatus mHEventStatus = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_video;
    }

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        initKfHelper();
    }

    @Override
    public void initViews() {
        needHeader(false);
        setAndroidNativeLightStatusBar(true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                url = bundle.getString(Constants.BUNDLE_DATA);
            }
        }
        Log.i(TAG, "url:" + url);
        // Pushes page content down by the action bar height reported by ImmersionBar.
        webView.setPadding(0, (int) ImmersionBar.getActionBarHeight(BrowserVideoActivity.this), 0, 0);
        // Local final copy of the bound WebView, so the anonymous Chrome client below can refer to
        // it.
        final WebView webView = (WebView) findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and up, compatibility mode lets a secure page load some insecure
            // subresources instead of blocking them all.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.i("onReceivedTitle", "title;" + title);
            }

            // 控制台打印
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = consoleMessage.message();
                Log.i("consoleMessage", "consoleMessage:" + message);
                // Commands are handled only when RealTimeInfoFragment.isSameHost returns true for
                // the page's current URL and the starting url; otherwise the message just gets the
                // default handling.
                if (!RealTimeInfoFragment.isSameHost(webView.getUrl(), url)) {
                    return super.onConsoleMessage(consoleMessage);
                }
                // Matching is by substring on the raw text, so the message must contain exactly
                // "command":"openMapLocation" with no spaces. The whole message is then parsed,
                // and its data goes to MapViewActivity as a Serializable under BUNDLE_DATA.
                if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openMapLocation\"")) {
                    HEventStatus mHEventStatus = JSON.parseObject(message, HEventStatus.class);
                    Log.i(TAG, "1consoleMessage:" + mHEventStatus.data.lat + "    " + mHEventStatus.data.lng);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable(Constants.BUNDLE_DATA, mHEventStatus.data);
                    startUpActivity(MapViewActivity.class, bundle1);
                } else if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openBrowserWindow\"")) {
                    HEventStatus mHEventStatus = JSON.parseObject(message, HEventStatus.class);
                    // Opens another instance of this same activity on data.url, so the new window
                    // gets the same bridge.
                    ActivityFactoryImpl.getInstance().startClassActivity(BrowserVideoActivity.this, BrowserVideoActivity.class, mHEventStatus.data.url, "");
                } else if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openLogin\"")) {
                    // Kept in the field, not a local, so onDataMainEvent can later reopen data.url
                    // once event 1002 arrives.
                    mHEventStatus = JSON.parseObject(message, HEventStatus.class);
                    FragmentUtil.startFragment(BrowserVideoActivity.this, LoginFragment.class.getName());
                } else if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openAppWindow\"")) {
                    HEventStatus mHEventStatus = JSON.parseObject(message, HEventStatus.class);
                    // Hands data.linkHead and data.linkContent to the activity factory, which
                    // chooses the native screen.
                    ActivityFactoryImpl.getInstance().createActivity(BrowserVideoActivity.this, mHEventStatus.data.linkHead, mHEventStatus.data.linkContent);
                } else if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openCallCenter\"")) {
                    startKf();
                }else if (!TextUtils.isEmpty(message) && message.contains("\"command\":\"openAppWindow\"")) {
                    Log.i("consoleMessage", "5555");
                    HEventStatus mHEventStatus = JSON.parseObject(message, HEventStatus.class);
                    ActivityFactoryImpl.getInstance().createActivity(BrowserVideoActivity.this, mHEventStatus.data.linkHead, mHEventStatus.data.linkContent);
                }
                // Every branch ends here, so console messages still reach the default handling
                // after a command runs.
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                Log.i(TAG, "onShowCustomView");
                needHeader(false);
                fullScreen();
                webView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);//显示自定义View
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.width = -1;
                params.height = -1;
                view.setLayoutParams(params);
                // The custom view fills the WebView (-1 is MATCH_PARENT) and lives as its child
                // until onHideCustomView removes it.
                webView.addView(view);
                mCallBack = customViewCallback;
                super.onShowCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                Log.i(TAG, "onHideCustomView");
                needHeader(true);
                fullScreen();
                // The null check covers a hide that arrives before any show.
                if (mCallBack != null) mCallBack.onCustomViewHidden();
                webView.setVisibility(View.GONE);
                // Drops the custom view added in onShowCustomView; the visibility toggle around it
                // matches the one used on show.
                webView.removeAllViews();
                webView.setVisibility(View.VISIBLE);
                super.onHideCustomView();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once lets the page's alert() return without any dialog; returning
                // true tells the WebView the alert is handled.
                result.confirm();
                return true;
            }
        };
        webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(webChromeClient);
        //绑定js调用android方法
        webView.addJavascriptInterface(new JsObject(), "onClick");
        webView.loadUrl(url);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links are passed to the system as a VIEW intent. If no app can take it, the
            // failure is only logged, and the link is never loaded in the page.
            if (url.startsWith("tel:")) {//协议拦截
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "no activity for tel link", e);
                }
                return true;
            } else {
                // Every other URL is loaded into this activity's WebView, and returning true stops
                // the WebView from loading it a second time on its own.
                webView.loadUrl(url);
                return true;
            }
        }
    }
    /**
     * Exposed to page script as the global onClick, so the page calls onClick.fullscreen() to flip
     * orientation the same way the video callbacks do.
     */
    private class JsObject {
        @JavascriptInterface
        public void fullscreen() {
            fullScreen();
        }
    }
    private void fullScreen() {
        // Toggles orientation, and it runs both on show and on hide. Starting in portrait, showing
        // a video requests landscape and hiding it requests portrait again.
        if (getResources().getConfiguration().orientation ==
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean mEventMainBean) {
        Log.i(TAG, "onDataMainEvent:" + mEventMainBean.getType());
        // Acts only if openLogin stored an event. It reopens the stored data.url, clears the field
        // so a repeated 1002 does nothing, and finishes this instance.
        if (mEventMainBean.getType() == 1002) {
            if (mHEventStatus != null) {
                ActivityFactoryImpl.getInstance().startClassActivity(BrowserVideoActivity.this, BrowserVideoActivity.class, mHEventStatus.data.url, "");
                mHEventStatus = null;
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when the WebView cannot go back does the
        // default handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) { //表示按返回键 时的操作
            //需要判断页面是否能够返回
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent, stopped, has script turned off and its
            // children removed, and only then destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @OnClick(R.id.imgBack)
    public void onClickView(View view) {
        // Only imgBack is wired to this method, through the binding class's click listener.
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }
}
