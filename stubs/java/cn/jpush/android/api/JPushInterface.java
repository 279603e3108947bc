// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush, not served): a plain stand-in for the push service.
// init registers the device and announces it with the REGISTRATION broadcast to the app's receiver; the alias is
// kept in the stand-in's preferences. A push arrives as the broadcast the SDK would send to that receiver
// (action cn.jpush.android.intent.NOTIFICATION_RECEIVED, extra cn.jpush.android.EXTRA).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean sDebug;

    public static void setDebugMode(boolean debugMode) {
        sDebug = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String registrationId = prefs.getString("registrationId", null);
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registrationId", registrationId).apply();
        }
        log("registered " + registrationId);
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION");
        intent.setPackage(context.getPackageName());
        intent.putExtra("cn.jpush.android.REGISTRATION_ID", registrationId);
        context.sendBroadcast(intent);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        log("alias set (" + sequence + "): " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        log("alias deleted (" + sequence + ")");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
