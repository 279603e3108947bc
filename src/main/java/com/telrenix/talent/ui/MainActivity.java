/*
 * Runs the app's main screen as five bottom tabs in one RadioGroup, each mapped to a fragment that
 * is hidden or shown inside main_fragment_lay as the checked tab changes. init registers a logout
 * receiver, picks the starting tab from the "ui" extra, and starts the version, base-data and ad
 * requests. Replies and cross-screen signals arrive later as EventMainBean events in
 * onDataMainEvent, which caches data, shows the ad image, switches tabs or reloads. onNewIntent
 * re-picks a tab from extras, and a second back press within two seconds closes every activity
 * through the app object. The receiver registered in init is unregistered in onDestroy, so the two
 * calls must stay paired.
 */
package com.telrenix.talent.ui;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.entity.AdBean;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.entity.account.VersionBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.account.fragment.LoginFragment;
import com.telrenix.talent.ui.account.fragment.MeFragment;
import com.telrenix.talent.ui.fragment.BlockFragment;
import com.telrenix.talent.ui.fragment.RealTimeInfoFragment;
import com.telrenix.talent.ui.fragment.TalentArtisticFragment;
import com.telrenix.talent.ui.talent.SearchTalentFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.ImageLoadHelper;
import com.telrenix.talent.utils.LogUtil;
import com.telrenix.talent.utils.PhoneInfoUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.Utils;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.telrenix.talent.views.dialog.PromptDialog;
import com.telrenix.talent.views.dialog.SwitchMultiligualDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 means the very
     * first press always falls outside the two-second window.
     */
    private long exitTime = 0;//返回键
    public static final int CHANGE_LANGUAGE_REQUEST_CODE = 1;
    /**
     * Permission name checked as a plain string in checkPermission, after the fine and coarse
     * location permissions.
     */
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Keeps the last explanation dialog so a later checkPermission call can dismiss one that is
     * still showing before it builds a new one.
     */
    PromptDialog promptDialog = null;
    /**
     * Uses the looper of the thread that builds the activity, which for an activity is the main
     * thread; onNewIntent uses it for its delayed EventBus post.
     */
    private Handler myHandler =  new Handler(Looper.myLooper());

    @Override
    protected boolean isEventBusAvailable() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @BindView(R.id.img_ad)
    ImageView img_ad;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Both the tab-5 container and the add image only check bottom_tab5; checking it makes the
     * RadioGroup fire its listener, and replaceSelectFragment does the actual swap, unless tab 5
     * is already checked.
     */
    @OnClick({ R.id.llyt_tab5, R.id.img_add })
    public void onClickView(View v) {
        Log.i(TAG,"onClickView");
        switch (v.getId()) {
            case R.id.llyt_tab5:
            case R.id.img_add:
               bottom_tab5.setChecked(true);
                break;
        }
    }

    @BindView(R.id.tabs_rg)
    RadioGroup mTabRadioGroup;


    @BindView(R.id.bottom_tab1)
    RadioButton bottom_tab1;

    @BindView(R.id.bottom_tab2)
    RadioButton bottom_tab2;

    @BindView(R.id.bottom_tab3)
    RadioButton bottom_tab3;
    @BindView(R.id.bottom_tab4)
    RadioButton bottom_tab4;

    @BindView(R.id.bottom_tab5)
    RadioButton bottom_tab5;
    //修改界面 重新 登陆

    private IntentFilter intentFilter;
    /**
     * On the "com.logout.action" broadcast, replaces the stored account with an empty ChatUserInfo
     * and the token with an empty string, calls setExitLoginJPush, then starts LoginFragment
     * through FragmentUtil.startTaskFragment.
     */
    private BroadcastReceiver logoutBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferenceHelper.saveAccountInfo(MainActivity.this, new ChatUserInfo());
            SharedPreferenceHelper.saveUserToken(MainActivity.this,"");
            setExitLoginJPush();
            FragmentUtil.startTaskFragment(MainActivity.this, LoginFragment.class.getName());
        }
    };
    /**
     * Keys are the tab RadioButton ids; each id, turned into a string, is also the
     * fragment-manager tag used in replaceSelectFragment.
     */
    private SparseArray<Fragment> mFragmentSparseArray;

    /**
     * Every tab fragment is created here, but each one is added to the fragment manager only the
     * first time its tab is checked.
     */
    @Override
    public void initViews() {
        needHeader(false);
        mFragmentSparseArray = new SparseArray<>();
        mFragmentSparseArray.append(R.id.bottom_tab4, new MeFragment());// 我的
        mFragmentSparseArray.append(R.id.bottom_tab2, new RealTimeInfoFragment());// NEWS
        mFragmentSparseArray.append(R.id.bottom_tab3, new BlockFragment());
        mFragmentSparseArray.append(R.id.bottom_tab1, new SearchTalentFragment());
        mFragmentSparseArray.append(R.id.bottom_tab5, new TalentArtisticFragment());
        mTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                replaceSelectFragment(checkedId);

            }
        });
    }

    /**
     * The fragment currently shown in main_fragment_lay; null until the first tab is selected.
     */
    private Fragment currentFragment;

    /**
     * Hides the visible fragment, then looks up the target by the tag checkedId. If the manager
     * has none, it adds the array's instance under that tag; otherwise it only shows the existing
     * one. Example: the first check of bottom_tab2 adds RealTimeInfoFragment with tag
     * String.valueOf(R.id.bottom_tab2); a later check finds that tag and just shows it, without
     * creating it again.
     */
    private void replaceSelectFragment(int checkedId) {
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }

        // Looking up by tag first means a fragment the manager already holds, such as one it
        // restored after the activity was recreated, is reused rather than adding the fresh array
        // instance a second time.
        currentFragment = getSupportFragmentManager().findFragmentByTag(checkedId + "");
        Log.i(TAG,"currentFragment1");
        if (currentFragment == null) {
            Log.i(TAG,"currentFragment2");
            // An id that is not one of the five tabs has no entry, so currentFragment stays null,
            // nothing is added, and the next call has nothing to hide.
            currentFragment = mFragmentSparseArray.get(checkedId);
            if (currentFragment != null) {
                Log.i(TAG,"currentFragment3");
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_fragment_lay, currentFragment, checkedId + "").commit();
            }
        } else {
            Log.i(TAG,"currentFragment4");
            getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
        }
        Log.i(TAG,"currentFragment5");
        if (currentFragment instanceof TalentArtisticFragment) {
            Log.i(TAG,"currentFragment6");
            setAndroidNativeLightStatusBar(true);
        } else {
            Log.i(TAG,"currentFragment7");
            setAndroidNativeLightStatusBar(true);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Log.i(TAG, "init --->");

        intentFilter = new IntentFilter();
        intentFilter.addAction("com.logout.action");
        // RECEIVER_NOT_EXPORTED exists only from API 33 (Android 13) and limits delivery to
        // broadcasts sent from inside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(logoutBroadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            // No such flag before Android 13: only senders that hold this app's signature permission reach it.
            registerReceiver(logoutBroadcastReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // The "ui" extra chooses the start path. A null or empty value, or anything other than
        // "me" or "main", triggers a version check; "me" opens tab 4; any other value opens tab 5.
        // Example: "main" skips the version check and lands on tab 5; a missing extra checks the
        // version and also lands on tab 5.
        String ui = getIntent().getStringExtra("ui");
        Log.i(TAG,"UIUI:"+ui);
        if (TextUtils.isEmpty(ui)||((!"me".equals(ui)) && (!"main".equals(ui)))) {
            getNewVersion();
        }
        // Under "me", the stored token is sent with changeLanguage only when the user is logged
        // in. performClick then checks the RadioButton, so the group listener loads the first
        // fragment.
        if(!TextUtils.isEmpty(ui)&&"me".equals(ui)) {
            if(SharedPreferenceHelper.isLogin(MainActivity.this)) {
                LoginModelImpl.getInstance().changeLanguage(SharedPreferenceHelper.getUserToken(MainActivity.this));
            }
            (findViewById(R.id.bottom_tab4)).performClick();
        } else {
            (findViewById(R.id.bottom_tab5)).performClick();
        }

        // None of these calls return data here; the activity reacts only to the events later
        // handled in onDataMainEvent.
        getBaseData();
        getAd();
        if(SharedPreferenceHelper.getLanuageIsChineseFirst(MainActivity.this)) {
            //显示 提示选择中文的窗口
            SwitchMultiligualDialog  switchMultiligualDialog = new SwitchMultiligualDialog(MainActivity.this);
            switchMultiligualDialog.show();
        }
    }

    /**
     * Extras pick the tab: BUNDLE_DATA_TYPE 0 to 3 maps to tabs 1 to 4, and any other value maps
     * to tab 5. A bundle without BUNDLE_DATA_TYPE reads it as 0 (the getInt default), so it lands
     * on tab 1. A null intent or an intent with no extras changes nothing.
     */
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                int type = bundle.getInt("BUNDLE_DATA_TYPE");
                String id = bundle.getString("BUNDLE_DATA_ID");
                if (type == 0) {
                    findViewById(R.id.bottom_tab1).performClick();
                    Log.i(TAG, "NOTIFY_CCLICK_SERVICE_ID SEND:" + id);
                    if (!TextUtils.isEmpty(id)) {
                        // With a non-empty id, event 1053 carrying that id is posted twice: once
                        // right away (the post after this block) and once 1000 ms later through
                        // myHandler.
                        myHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventMainBean(1053, id));
                            }
                        },1000);
                        EventBus.getDefault().post(new EventMainBean(1053, id));

                    }
                } else if (type == 1) {
                    findViewById(R.id.bottom_tab2).performClick();
                } else if (type == 2) {
                    findViewById(R.id.bottom_tab3).performClick();
                } else if (type == 3) {
                    findViewById(R.id.bottom_tab4).performClick();
                } else {
                    findViewById(R.id.bottom_tab5).performClick();
                }
            }
        }
    }

    /**
     * Example: a back press at t=10000 ms with exitTime 0 shows the toast and sets exitTime to
     * 10000; another at 11500 (gap 1500, not above 2000) calls finishAllActivity, while one at
     * 12500 only shows the toast again. Returning true consumes the key, so the default back
     * handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), R.string.exit_back, Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                getApp().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Collects the fine, coarse and background location permissions that are not granted
     * (checkSelfPermission != 0, that is, not PERMISSION_GRANTED) and need no rationale; those
     * needing a rationale are only logged and are not requested here. If any remain, an
     * explanation dialog appears first and the request waits for its confirm button.
     */
    protected void checkPermission() {
        // Before API 23 permissions are granted at install time, so nothing is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(MainActivity.this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                        "android.permission.ACCESS_FINE_LOCATION")) {
                    Log.i(TAG,"Manifest.permission.ACCESS_FINE_LOCATION 1");
                } else {
                    //定位
                    permissions.add("android.permission.ACCESS_FINE_LOCATION");
                }
            }
            if (ActivityCompat.checkSelfPermission(MainActivity.this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                        "android.permission.ACCESS_COARSE_LOCATION")) {
                    Log.i(TAG,"Manifest.permission.ACCESS_COARSE_LOCATION 1");
                } else {
                    //定位
                    permissions.add("android.permission.ACCESS_COARSE_LOCATION");
                }
            }
            if (ActivityCompat.checkSelfPermission(MainActivity.this, BACKGROUND_LOCATION_PERMISSION) != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this,
                        BACKGROUND_LOCATION_PERMISSION)) {
                    Log.i(TAG,"BACKGROUND_LOCATION_PERMISSION 1");
                } else {
                    permissions.add(BACKGROUND_LOCATION_PERMISSION);
                }
            }
            if(permissions.size()!=0) {
                // Dismisses a dialog left showing from an earlier call so that two are never
                // stacked.
                if(promptDialog!=null&&promptDialog.isShowing()) {
                    promptDialog.dismiss();
                }
                promptDialog = new PromptDialog(this, getString(R.string.main_tab_str400), getString(R.string.main_tab_str399) , getString(R.string.main_tab_str332));
                promptDialog.setPromptInterface(new PromptDialog.IPromptInterface() {
                    @Override
                    public void onComplete() {
                        // On confirm, TalentApp's init runs before the system permission request
                        // with code 100; cancel does nothing, so the permissions stay unrequested
                        // until the next call.
                        TalentApp.getInstance().init();
                        ActivityCompat.requestPermissions(MainActivity.this,permissions.toArray(new String[]{}),100);

                    }
                    @Override
                    public void onCancel() {

                    }
                });
                promptDialog.show();
            }
        }
    }

    protected void onResume() {
        super.onResume();


    }

    /**
     * Forwards every permission result, whatever its request code, to the TalentArtisticFragment
     * instance stored for bottom_tab5 in mFragmentSparseArray.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult");
        ((TalentArtisticFragment) (mFragmentSparseArray.get(R.id.bottom_tab5))).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void getNewVersion() {
        LoginModelImpl.getInstance().getNewVersion(SharedPreferenceHelper.getUserToken(this));
    }
    private void getBaseData() {
        AccountModelImpl.getInstance().getBasicView();
    }
    /**
     * Asks for ads of the single type "1", with 1 as the second argument; the reply is handled
     * under event 17.
     */
    private void getAd() {
        ArrayList<String> advTypes = new ArrayList<>();
        advTypes.add("1");
        AccountModelImpl.getInstance().getAdList(advTypes,1);
    }

    /**
     * Pairs with registerReceiver in init; unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(logoutBroadcastReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on the event's integer type. Types 65, 82, 17 and 534 read a StatusMsg from
     * getObj, while 1003, 1005 and 1007 only check a RadioButton and so change fragments through
     * the group listener.
     */
    @Override
    public void onDataMainEvent(EventMainBean event) {
        if (event.getType() == 65) {
            StatusMsg msg = (StatusMsg) event.getObj();
            if (msg.isSuccess()) {

                String JSON = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_NEW_VERSION" + "JSON:" + JSON);
                if (!TextUtils.isEmpty(JSON)) {
                    VersionBean versionBean = LoginModelImpl.getInstance().parseVersionBean(JSON);
                    // A positive result from Utils.compareVersion(server version, installed
                    // version) opens UpgradeAppActivity with the VersionBean under "DATA"; zero or
                    // a negative result does nothing.
                    int ret = Utils.compareVersion(versionBean.version, PhoneInfoUtil.GetAppVer(MainActivity.this));
                    Log.i(TAG, "viersion ret:" + ret);
                    if (ret > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DATA", versionBean);
                        startUpAlphaActivity(UpgradeAppActivity.class, bundle);
                    }
                }
            }
        }else if (event.getType() == 82) {
            StatusMsg msg = (StatusMsg) event.getObj();
            if (msg.isSuccess()) {

                String JSON = msg.getData();
                LogUtil.show(TAG, "NETWORK_GET_BASIC_VIEW" + "JSON:" + JSON);
                if (!TextUtils.isEmpty(JSON)) {
                      // The raw JSON is cached as it is and is not parsed here.
                      SharedPreferenceHelper.saveBaseView(MainActivity.this,JSON);
                }
            }
        } else if (event.getType() == 17) {

            StatusMsg msg = (StatusMsg) event.getObj();
            LogUtil.show(TAG, "NETWORK_GET_AD1 JSON:" + msg.getType());
            // Only successful replies whose StatusMsg type is 1 go further; the rest are only
            // logged above.
            if (msg.isSuccess() && msg.getType()==1) {
                String data = msg.getData();
                LogUtil.show(TAG,"NETWORK_GET_AD1 JSON:"+data);
                ArrayList<AdBean> mAdBean = AccountModelImpl.getInstance().parseAdBeanList(data);
                AdBean adBean = null;
                // Only the first AdBean is used; a null or empty list leaves adBean null, so
                // nothing is shown or saved.
                if ( mAdBean!=null&& mAdBean.size() > 0) {
                    adBean = mAdBean.get(0);
                }
                if(adBean !=null ) {
                    Log.i("NETWORK_GET_AD1 JSON"," dsfs");
                    if(adBean !=null &&adBean.adList!=null && adBean.adList.size()>0 ) {
                        // Loads the first image url of the first ad entry into img_ad with rounded
                        // corners; the AdBean is still saved when it has no image.
                        if(adBean.adList.get(0).imageUrl!=null && adBean.adList.get(0).imageUrl.size() >0) {
                            ImageLoadHelper.glideShowCornerImageWithUrl(MainActivity.this, adBean.adList.get(0).imageUrl.get(0).url, img_ad);
                        }
                    }
                    // In this branch JSON is the fastjson class, because only the other branches
                    // declare a local String named JSON that hides it.
                    SharedPreferenceHelper.saveAd(this, JSON.toJSONString(adBean));
                } else {
                    Log.i("NETWORK_GET_AD1 JSON"," dsfs1211");
                }
            }
        } else if (event.getType() == 1056) {
            Log.i(TAG,"NOTIFY_CLICK_CHANGE_LANUAGE");
            // 1056 reloads with "me" and 1054 with "main", the same two strings init compares
            // against the "ui" extra.
            reload(this,"me");
        }else if (event.getType() == 1054) {
            Log.i(TAG,"NOTIFY_CLICK_CHANGE_LANUAGE");
            reload(this,"main");
        } else if (event.getType() == 1003) {
            bottom_tab2.setChecked(true);
        } else if (event.getType() == 1005) {
            bottom_tab1.setChecked(true);
        } else if (event.getType() == 1007) {
            bottom_tab3.setChecked(true);
        } else if(event.getType()== 534){
            // The loading dialog is closed whatever the outcome; event 1034 is posted only when
            // the change succeeded.
            dismissLoadingDialog();
            LogUtil.show(TAG, "changeLanguage ");
            StatusMsg msg_return = (StatusMsg) event.getObj();
            if(msg_return.isSuccess()) {
                EventBus.getDefault().post(new EventMainBean(1034));
            }
        } else if(event.getType()== 1006) {
            initKfHelper();
            startKf();
        }
    }

}
