/*
 * Hosts a WebView that loads a home page and lets that page open native screens by writing JSON to
 * the browser console. initViews configures the WebView, installs a chrome client that watches
 * console output and loads the home URL. Console messages from a page on the home URL's host are
 * matched against a fixed set of "command" values and turned into map, browser, login, call-center
 * or app screens. An openLogin request is parked in mHEventStatus until a main event of type 1002
 * arrives, which then opens its url in the browser activity. Back presses walk the WebView
 * history, and onDestroy tears the WebView down.
 */
package com.telrenix.talent.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.telrenix.talent.R;
import com.telrenix.talent.entity.html.HEventStatus;
import com.telrenix.talent.ui.BaseFragment;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.MapViewActivity;
import com.telrenix.talent.ui.account.fragment.LoginFragment;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.H5UrlUtils;
import com.telrenix.talent.utils.observer.EventMainBean;

import java.util.List;

public class RealTimeInfoFragment extends BaseFragment {
    private static final String TAG = RealTimeInfoFragment.class.getSimpleName();
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser;
    }

    /**
     * Holds the parsed openLogin command between its console message and the later 1002 event.
     * Null means nothing is pending.
     */
    HEventStatus mHEventStatus = null;

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        // Top padding equal to the action bar height pushes the page content below that area.
        webView.setPadding(0, ImmersionBar.getActionBarHeight(mContext), 0, 0);
        //设置 webview
        final WebView browser = (WebView) findViewById(R.id.webview);
        final WebSettings webSettings = browser.getSettings();
        //https 页面只加载 http 的图片等被动内容，不加载 http 脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);//加上支持本地数据库存储
        webSettings.setDomStorageEnabled(true);//设置加载 localstorage
        webSettings.setAppCacheEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // The console callback captures homeUrl, and its host decides which pages may issue
        // commands.
        final String homeUrl = H5UrlUtils.getH5AllUrl(mContext, "https://appweb.example/cms/columnArticle");
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                Log.i("onReceivedTitle", "title;" + title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts are confirmed at once without showing a dialog, so a page script blocked
                // on alert() continues immediately.
                result.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                String consoleMessage = message.message();
                Log.i("consoleMessage", "consoleMessage:" + consoleMessage);
                // A message from any page whose host differs from the home URL's host, including a
                // page with no host, goes to the default handler without running any command.
                if (!isSameHost(browser.getUrl(), homeUrl)) {
                    return super.onConsoleMessage(message);
                }
                // Commands are matched by substring on the raw text. For example, a message
                // containing "command":"openMapLocation" is parsed as HEventStatus and its data
                // object goes to the map screen. Only the first matching branch runs, checked in
                // the order written.
                if (!TextUtils.isEmpty(consoleMessage) && consoleMessage.contains("\"command\":\"openMapLocation\"")) {
                    Log.i("consoleMessage", "11111");
                    HEventStatus hEventStatus = JSON.parseObject(consoleMessage, HEventStatus.class);
                    Log.i(TAG, "1consoleMessage:" + hEventStatus.data.lat + "    " + hEventStatus.data.lng);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_DATA", hEventStatus.data);
                    startUpActivity(MapViewActivity.class, bundle);
                } else if (!TextUtils.isEmpty(consoleMessage) && consoleMessage.contains("\"command\":\"openBrowserWindow\"")) {
                    Log.i("consoleMessage", "2222");
                    HEventStatus hEventStatus = JSON.parseObject(consoleMessage, HEventStatus.class);
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, hEventStatus.data.url, "");
                } else if (!TextUtils.isEmpty(consoleMessage) && consoleMessage.contains("\"command\":\"openLogin\"")) {
                    Log.i("consoleMessage", "33333");
                    // Unlike the other commands, openLogin keeps the parsed status in the field,
                    // so its url can be opened when the 1002 event arrives.
                    mHEventStatus = JSON.parseObject(consoleMessage, HEventStatus.class);
                    FragmentUtil.startFragment(mContext, LoginFragment.class.getName());
                } else if (!TextUtils.isEmpty(consoleMessage) && consoleMessage.contains("\"command\":\"openCallCenter\"")) {
                    // openCallCenter carries no payload, so the message is not parsed. init()
                    // calls initKfHelper on the same context.
                    mContext.startKf();
                } else if (!TextUtils.isEmpty(consoleMessage) && consoleMessage.contains("\"command\":\"openAppWindow\"")) {
                    Log.i("consoleMessage", "5555");
                    HEventStatus hEventStatus = JSON.parseObject(consoleMessage, HEventStatus.class);
                    ActivityFactoryImpl.getInstance().createActivity(mContext, hEventStatus.data.linkHead, hEventStatus.data.linkContent);
                } else {
                    Log.i("consoleMessage", "444444");
                }

                // The message is passed to the default handler after a command runs, as well.
                return super.onConsoleMessage(message);
            }
        };
        browser.setWebViewClient(new webViewClient());
        browser.setWebChromeClient(webChromeClient);
        browser.loadUrl(homeUrl);
    }

    /**
     * Compares only hosts, ignoring case, so two URLs that differ just in scheme, port, path or
     * host letter case match. A null argument, or a URL with no host part, gives false.
     */
    public static boolean isSameHost(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    /**
     * Every link the page navigates to is loaded in this same WebView. Returning true tells the
     * WebView that the navigation has been handled.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView.loadUrl(url);  // 在当前的webview中跳转到新的url
            return true;
        }
    }

    @Override
    protected void init() {
        mContext.initKfHelper();
    }

    private void goTxMap(Context context, String endLatitude, String endLongitude, String businessName) {
        if (isInstallApk(context, "com.tencent.map")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" + "&to=" + businessName + "&tocoord=" + endLatitude + "," + endLongitude));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            Toast.makeText(context, "您尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the full installed-package list on each call and returns true only on an exact,
     * case-sensitive package name match.
     */
    public static boolean isInstallApk(Context context, String type) {  //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(type)) {
                return true;
            }
        }
        return false;
    }


    //处理返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when the WebView had history to go back to. Otherwise false leaves the
        // back key to the caller.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and stopped before destroy(), which expects
            // a WebView no longer in the view hierarchy.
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

    @Override
    public void onDataMainEvent(EventMainBean eventMainBean) {
        switch (eventMainBean.getType()) {
            case 1002:
                // The pending openLogin command is used once and then cleared, so a repeated 1002
                // event does not reopen it. Without a stored command the event is ignored.
                if (mHEventStatus != null) {
                    ActivityFactoryImpl.getInstance().startClassActivity(mContext, BrowserActivity.class, mHEventStatus.data.url, "");
                    mHEventStatus = null;
                }
                break;
        }
    }
}
