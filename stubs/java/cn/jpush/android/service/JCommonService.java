// Stand-in for the JPush Android SDK's JCommonService (cn.jpush, not served): the service the app extends to keep
// the push connection's process; the plain stand-in has no connection, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
