/*
 * Starts FragmentContainerActivity with a fragment class name in the FRAGMENT_NAME extra and an
 * optional argument Bundle in FRAGMENT_ARGS. Every overload builds its intent with buildIntent. It
 * then starts the activity plainly, starts it for a result when the context is an Activity, or
 * starts it in a new task with CLEAR_TOP.
 */
package com.telrenix.talent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telrenix.talent.ui.Constants;
import com.telrenix.talent.ui.FragmentContainerActivity;

/**
 * 在 FragmentContainerActivity 中打开一个 Fragment（按类名），Bundle 作为它的参数
 */
public class FragmentUtil {

    public static void startFragment(Context context, String fragmentName) {
        // With no arguments the FRAGMENT_ARGS extra is left out of the intent entirely.
        startFragment(context, fragmentName, null);
    }

    public static void startFragment(Context context, String fragmentName, Bundle bundle) {
        context.startActivity(buildIntent(context, fragmentName, bundle));
    }

    /**
     * requestCode 不是 Fragment 参数：context 是 Activity 时以 startActivityForResult 打开
     */
    public static void startFragment(Context context, String fragmentName, int requestCode) {
        // With a non-Activity context the requestCode is dropped and no result comes back.
        start(context, buildIntent(context, fragmentName, null), requestCode);
    }

    /**
     * 同上，type 作为参数 BUNDLE_DATA_TYPE 交给 Fragment
     */
    public static void startFragment(Context context, String fragmentName, int requestCode, int type) {
        Bundle bundle = new Bundle();
        // This Bundle carries only the type, stored under Constants.BUNDLE_DATA_TYPE.
        bundle.putInt(Constants.BUNDLE_DATA_TYPE, type);
        start(context, buildIntent(context, fragmentName, bundle), requestCode);
    }

    /**
     * 在新任务中打开（如登录失效后的登录页），关掉栈中已有的容器页及其上的页面
     */
    public static void startTaskFragment(Context context, String fragmentName) {
        Intent intent = buildIntent(context, fragmentName, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static Intent buildIntent(Context context, String fragmentName, Bundle bundle) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra(FragmentContainerActivity.FRAGMENT_NAME, fragmentName);
        if (bundle != null) {
            intent.putExtra(FragmentContainerActivity.FRAGMENT_ARGS, bundle);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static void start(Context context, Intent intent, int requestCode) {
        // startActivityForResult exists only on Activity, so other contexts fall back to a plain
        // start.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
