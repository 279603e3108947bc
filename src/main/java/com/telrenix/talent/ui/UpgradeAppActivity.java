/*
 * Reads the VersionBean once in init, puts its version into a formatted string resource and its
 * notes into a text view; the update button passes the download address to
 * BrowserActivity.openBrowser, while the later button only finishes the screen.
 */
package com.telrenix.talent.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.entity.account.VersionBean;

/**
 * 新版本提示：extra DATA 为 VersionBean，显示版本号与更新说明；立即更新用系统浏览器打开下载地址
 */
public class UpgradeAppActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade_app;
    }

    @Override
    protected void initViews() {
        needHeader(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // There is no null check, so the launcher must always pass DATA; every line below reads
        // versionBean.
        VersionBean versionBean = (VersionBean) getIntent().getSerializableExtra("DATA");
        ((TextView) findViewById(R.id.upgrade_version)).setText(getString(R.string.shell_upgrade_version, versionBean.version));
        ((TextView) findViewById(R.id.upgrade_notes)).setText(versionBean.instructions);
        findViewById(R.id.upgrade_now).setOnClickListener(v -> BrowserActivity.openBrowser(this, versionBean.downloadAddress));
        findViewById(R.id.upgrade_later).setOnClickListener(v -> finish());
    }
}
