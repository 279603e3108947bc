/*
 * Shows either a web page or inline HTML under the shared header, choosing by whether the DATA
 * extra starts with an http or https scheme, with the status bar switched to dark icons.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.telrenix.talent.R;

/**
 * 显示协议等文本：extra DATA 为网址或（HTML）文本，TITLE 为标题
 */
public class WebViewActvity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        setAndroidNativeLightStatusBar(true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("TITLE"));
        String data = getIntent().getStringExtra("DATA");
        WebView webView = findViewById(R.id.shell_webview);
        if (data != null && (data.startsWith("http://") || data.startsWith("https://"))) {
            webView.loadUrl(data);
        } else {
            // Text without a scheme, even a bare host name, is rendered as HTML; null DATA becomes
            // an empty page.
            webView.loadDataWithBaseURL(null, data == null ? "" : data, "text/html", "utf-8", null);
        }
    }
}
