// Shim for ImmersionBar 2.x (com.gyf.barlibrary, not served): hands on to com.gyf.immersionbar.ImmersionBar 3.2.2.
package com.gyf.barlibrary;

import android.app.Activity;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar bar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    /**
     * Only init is passed on, so no bar settings can be made through this shim.
     */
    public void init() {
        bar.init();
    }

    public static int getActionBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getActionBarHeight(activity);
    }
}
