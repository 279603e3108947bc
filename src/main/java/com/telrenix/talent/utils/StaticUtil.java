/*
 * Runs background work on one shared cached thread pool and opens driving directions in three map
 * apps through their URI schemes. Each goXxxMap method builds that app's URI from the destination
 * coordinates and name, then passes it to openMap. openMap sends the intent to that app's package,
 * or shows a toast when no installed app can take it.
 */
package com.telrenix.talent.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telrenix.talent.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务与第三方地图导航
 */
public class StaticUtil {
    /**
     * A cached pool makes threads as needed and reuses idle ones, so tasks never queue behind each
     * other; this class never shuts it down.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * 在后台线程执行
     */
    public static void startTask(Runnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * 高德地图导航到 (lat, lng)；腾讯地图的坐标与高德同为 GCJ-02
     */
    public static void goGaodeMap(Context context, String lat, String lng, String name) {
        // Only the app name and the destination name are URI-encoded; lat and lng are inserted as
        // given.
        openMap(context, "com.autonavi.minimap", "androidamap://route?sourceApplication="
                + Uri.encode(context.getString(R.string.app_name)) + "&dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(name) + "&dev=0&t=0");
    }

    /**
     * 百度地图导航，坐标按 GCJ-02 传入
     */
    public static void goBaiduMap(Context context, String lat, String lng, String name) {
        // coord_type=gcj02 states the coordinate system of the given point, so the caller passes
        // GCJ-02 values unchanged.
        openMap(context, "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                + "|name:" + Uri.encode(name) + "&coord_type=gcj02&mode=driving");
    }

    /**
     * 腾讯地图导航
     */
    public static void goTxMap(Context context, String lat, String lng, String name) {
        // referer carries this app's package name.
        openMap(context, "com.tencent.map", "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name)
                + "&tocoord=" + lat + "," + lng + "&referer=" + context.getPackageName());
    }

    private static void openMap(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that one app, so no other handler such as a browser
        // takes the URI.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when the package is missing or cannot handle the URI, so
        // startActivity is only reached when a target exists.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.toastShow(context, R.string.shell_map_not_installed);
        }
    }
}
