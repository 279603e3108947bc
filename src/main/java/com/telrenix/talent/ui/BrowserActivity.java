/*
 * Shows one web page in a WebView and lets that page drive the app by writing JSON to the
 * JavaScript console. The page address arrives in the "BUNDLE_DATA" extra. onConsoleMessage picks
 * a command by substring match, but only while the current page shares a host with that starting
 * address, and opens a map, another browser page, the login screen, an app screen or the call
 * center. An openLogin command is kept until event type 1002 arrives, which reopens its page and
 * closes this one. A share command enables the refresh-button menu, which opens the share link
 * externally, sends it to WeChat or reloads.
 */
package com.telrenix.talent.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.TextView;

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
import com.telrenix.talent.utils.ToastUtils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.RefreshPopWin;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BrowserActivity extends BaseActivity {
    private static final String TAG = BrowserActivity.class.getSimpleName();

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Starting address. It stays empty when the intent has no extras, and every console command's
     * page host is compared against it.
     */
    private String                             url         = "";

    @BindView(R.id.webview)
    WebView                                    webView;

    /**
     * Login command waiting for event 1002. Only the openLogin branch writes this field; the other
     * branches parse into locals of the same name.
     */
    HEventStatus                               mHEventStatus = null;
    /**
     * Last share command received from the page; while null, the refresh button does nothing.
     */
    HEventStatus                               mShareHEventStatus = null;
    /**
     * Created in initConfig during init and used by shareUrlToWeChat, which treats null as WeChat
     * being unavailable.
     */
    private IWXAPI mWxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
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
        // Runs the window helper, then the customer-service helper, then creates the WeChat API
        // that sharing needs.
        AndroidBug5497Workaround.assistActivity(this);

        initKfHelper();

        initConfig();

    }

    private void initConfig() {
        // The third argument true asks the SDK to check the app signature; the same id is then
        // registered with WeChat.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initViews() {
        needHeader(false);
        //绘制系统状态栏黑色字体
        setAndroidNativeLightStatusBar(true);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getString returns null when the key is missing, which replaces the empty
                // default.
                url = bundle.getString("BUNDLE_DATA");
            }
        }
        Log.i(TAG, "url:" + url);

        webView.setPadding(0, ImmersionBar.getActionBarHeight(this), 0, 0);

        // Local with the same name as the bound field; the anonymous client below captures this
        // local, not the field.
        WebView         webView  = (WebView) findViewById(R.id.webview);
        WebSettings     settings = webView.getSettings();
        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirming at once and returning true suppresses the alert dialog, so a page
                // alert never blocks its script.
                result.confirm();
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String consoleMessage1 = consoleMessage.message();
                Log.i("1consoleMessage", "consoleMessage:" + consoleMessage1);
                // Here url is the activity field, because this callback has no url parameter.
                // Pages on another host fall through to default logging without running any
                // command.
                if (!RealTimeInfoFragment.isSameHost(webView.getUrl(), url)) {
                    return super.onConsoleMessage(consoleMessage);
                }

                // Commands are matched by substring in branch order, and the first match wins; for
                // example, a message containing "command":"openLogin" fails the first two tests
                // and is handled by the third branch.
                if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openMapLocation\"")) {
                    // Parses the whole message as an HEventStatus; its data object is passed to
                    // MapViewActivity as a Serializable extra.
                    HEventStatus mHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                    Log.i(TAG, "1consoleMessage:" + mHEventStatus.data.lat + "    " + mHEventStatus.data.lng);

                    Bundle          bundle = new Bundle();
                    bundle.putSerializable("BUNDLE_DATA", mHEventStatus.data);
                    startUpActivity(MapViewActivity.class, bundle);
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openBrowserWindow\"")) {
                    HEventStatus mHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                    // Opens another instance of this activity for data.url, stacking a new browser
                    // page on top of this one.
                    ActivityFactoryImpl.getInstance().startClassActivity(BrowserActivity.this, BrowserActivity.class, mHEventStatus.data.url, "");
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openLogin\"")) {
                    // Assigns the field rather than a local, so onDataMainEvent can reopen this
                    // page once login reports event 1002.
                    mHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                    FragmentUtil.startFragment(BrowserActivity.this, LoginFragment.class.getName());
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openAppWindow\"")) {
                    HEventStatus mHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                    // linkHead and linkContent from the message pick and fill the app screen
                    // through ActivityFactoryImpl.
                    ActivityFactoryImpl.getInstance().createActivity(BrowserActivity.this, mHEventStatus.data.linkHead, mHEventStatus.data.linkContent);
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openCallCenter\"")) {
                    startKf();
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"openAppWindow\"")) {
                    Log.i("consoleMessage", "5555");
                    HEventStatus mHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                    ActivityFactoryImpl.getInstance().createActivity(BrowserActivity.this, mHEventStatus.data.linkHead, mHEventStatus.data.linkContent);
                } else if (!TextUtils.isEmpty(consoleMessage1) && consoleMessage1.contains("\"command\":\"share\"")) {
                    Log.i("consoleMessage", "66666");
                    // Only stores the share data; sharing happens later from the refresh-button
                    // menu.
                    mShareHEventStatus = JSON.parseObject(consoleMessage1, HEventStatus.class);
                }
                return super.onConsoleMessage(consoleMessage);
            }

        };

		webView.setWebViewClient(new webViewClient());
        webView.setWebChromeClient(webChromeClient);
        // Both clients are installed before loading, so the first page's navigation and console
        // output already pass through them.
        webView.loadUrl(url);
    }

    /**
     * Returning true for every URL keeps navigation inside this WebView; tel: links go to the
     * system instead and are never loaded here.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // On a device with no dialer this only logs, and the link is still consumed.
                    Log.w(TAG, "no activity for tel link", e);
                }
                return true;
            }
            webView.loadUrl(url);
            return true;
        }

    }

    private class JsObject {
        @JavascriptInterface
        public void fullscreen() {
            fullScreen();
        }
    }

    /**
     * Toggles orientation: portrait switches to landscape, and any other orientation switches to
     * portrait.
     */
    private void fullScreen() {
        int screenOrientation = getResources().getConfiguration().orientation;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
    }

    @Override
    public void onDataMainEvent(EventMainBean eventAction) {
        Log.i(TAG, "onDataMainEvent:" + eventAction.getType());
        // Acts only while an openLogin command is pending. Clearing it before finish keeps a
        // repeated 1002 event from opening the page twice.
        if (eventAction.getType() == 1002 && mHEventStatus != null) {
            ActivityFactoryImpl.getInstance().startClassActivity(BrowserActivity.this, BrowserActivity.class, mHEventStatus.data.url, "");
            mHEventStatus = null;
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first; the key reaches the default handling only when no
        // history is left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        if (webView != null) {
            // WebView.destroy expects the view to be detached from the hierarchy, so it is removed
            // from its parent first, and super.onDestroy runs last.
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

    @OnClick({R.id.imgRefresh, R.id.imgBack})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.imgRefresh:
                // The menu appears only after the page has sent a share command.
                if (mShareHEventStatus == null) {
                    return;
                }
                RefreshPopWin refreshPopWin = new RefreshPopWin(this);
                refreshPopWin.setSelectInterface(new RefreshPopWin.ISelectInterface() {
                    @Override
                    public void select(int type) {
                        Log.i(TAG, "select type:" + type);
                        // Menu types: 2 opens the share link in an external browser, 3 sends it to
                        // a WeChat chat, and 4 sends it to WeChat Moments; any other value reloads
                        // the page.
                        if (type == 2) {
                            openBrowser(BrowserActivity.this, mShareHEventStatus.data.shareUrl);
                        } else if (type == 3) {
                            shareUrlToWeChat(mShareHEventStatus.data.shareUrl, mShareHEventStatus.data.shareTitle, mShareHEventStatus.data.shareContent, mShareHEventStatus.data.shareImg, false);
                        } else if (type == 4) {
                            shareUrlToWeChat(mShareHEventStatus.data.shareUrl, mShareHEventStatus.data.shareTitle, mShareHEventStatus.data.shareContent, mShareHEventStatus.data.shareImg, true);
                        } else {
                            webView.reload(); //刷新网页
                        }
                    }
                });
                refreshPopWin.show();
                break;
            case R.id.imgBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the VIEW intent first, so a malformed link or a device without a browser shows a
     * toast instead of throwing ActivityNotFoundException; otherwise the user picks a browser from
     * a chooser.
     */
    public static void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if ((intent.resolveActivity(context.getPackageManager()) != null)) {
            ComponentName cn = intent.resolveActivity(context.getPackageManager());
            Log.d(TAG, "suyan = " + cn.getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {

            ToastUtils.toastShow(context, "链接错误或无浏览器");
        }
    }

    private void shareUrlToWeChat(String url, String title, String des, String shareImg, boolean isFriendCricle) {

        // Checks before starting the thread, so the not-installed toast is shown on the main
        // thread.
        if (mWxApi != null && mWxApi.isWXAppInstalled()) {
            Log.i(TAG, "shareUrlToWeChat URL:" + url + "   title:" + title + "    des:" + des + "   shareImg:" + shareImg);
        } else {
            ToastUtils.toastShow(getApplicationContext(), R.string.not_install_we_chat);
            return;
        }
        // Runs off the main thread because getImageStream does blocking network I/O, which Android
        // forbids on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg  = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = des;
                Bitmap thumb = null;
                InputStream imageStream = null;
                // Any failure while fetching the image or setting the thumbnail, including a
                // malformed address, falls back to the app logo.
                try {
                    imageStream = getImageStream(shareImg);
                    thumb = BitmapFactory.decodeStream(imageStream);
                    msg.setThumbImage(thumb);
                } catch (Exception e) {
                    msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo));
                } finally {
                    if (imageStream != null) {
                        try {
                            imageStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // true sends the link to Moments (the timeline), and false sends it to a single
                // chat.
                req.scene = isFriendCricle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.message = msg;
                req.transaction = buildTransaction(null);
                mWxApi.sendReq(req);
            }
        }).start();
    }

    /**
     * A null type gives the current time in milliseconds as the transaction id; a type such as
     * "webpage" is put in front of those digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG, where the quality value 100 has no effect because PNG is
     * lossless. When asked, recycling happens only after compression has read the pixels.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Uses ten-second connect and read timeouts. For HTTP 200 it returns the open body stream,
     * which the caller must read and close; any other status disconnects and returns null, and a
     * bad address throws.
     */
    public InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setReadTimeout(10 * 1000);
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        if (200 == conn.getResponseCode()) {
            InputStream inputStream = conn.getInputStream();
            return inputStream;
        }
        conn.disconnect();
        return null;
    }

}
