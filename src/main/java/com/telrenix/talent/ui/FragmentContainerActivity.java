/*
 * Hosts a single fragment whose class name and argument bundle come from the launching intent,
 * creating it through the FragmentManager's factory and hiding the shared header. Activity and
 * permission results arrive at this activity, so it passes them on to the hosted fragment.
 */
package com.telrenix.talent.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrenix.talent.R;

/**
 * 承载 FragmentUtil 打开的 Fragment：extra FRAGMENT_NAME 为类名，FRAGMENT_ARGS 为参数。
 * 由本页发起的选图与权限请求的结果转给该 Fragment。
 */
public class FragmentContainerActivity extends BaseActivity {
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    public static final String FRAGMENT_ARGS = "FRAGMENT_ARGS";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initViews() {
        needHeader(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 重建时 FragmentManager 已恢复原来的 Fragment
        if (savedInstanceState == null) {
            // The factory creates the fragment by class name, so FRAGMENT_NAME must name a
            // Fragment subclass with a public no-argument constructor.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT_NAME));
            fragment.setArguments(getIntent().getBundleExtra(FRAGMENT_ARGS));
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Looking the fragment up by its container id still finds it after the activity is recreated.
     */
    private Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getFragment();
        if (fragment != null) {
            // Forwarding after super lets the fragment handle results for requests this activity
            // started on its behalf.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getFragment();
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
