/*
 * Runs MainActivity's home, block and news tabs against TestBackend and a simulated platform
 * location. The location singletons are cleared before each test, and platformLocation leaves a
 * GPS fix that the app's location code reads once permissions are granted. main() builds the
 * activity and empties the queue of started activities, so opened() afterwards reports only what a
 * click started, as the simple class name plus the BUNDLE_DATA URL without its query. The news
 * test drives the page's JSON console commands through the WebChromeClient.
 */
package com.telrenix.talent.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.telrenix.talent.location.LocationManager;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;
import com.tencent.map.geolocation.TencentLocationManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final TestBackend backend = new TestBackend();
    private final TalentApp app = TalentApp.getInstance();

    @Before
    public void freshLocation() throws Exception {
        // the location singletons outlive a test: drop them, so they read this test's platform and call its screens
        for (Field f : new Field[]{LocationManager.class.getDeclaredField("mInstance"),
                TencentLocationManager.class.getDeclaredField("sInstance")}) {
            // setAccessible lets the declared static fields be written whatever their access.
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The platform's last known location, as a GPS fix would leave it. */
    private void platformLocation(double lat, double lng) {
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The time is set to now so that the fix reads as current.
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /** What the app opened last: the screen (a container's fragment) and its data. */
    private static String opened() {
        Intent i = shadowOf(TalentApp.getInstance()).getNextStartedActivity();
        if (i == null) {
            return "nothing";
        }
        String name = i.hasExtra(FragmentContainerActivity.FRAGMENT_NAME)
                ? i.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME) : i.getComponent().getClassName();
        // Only BUNDLE_DATA is read, as a string, and the trim leaves just the class name when it
        // is absent.
        String url = i.getStringExtra("BUNDLE_DATA");
        return (name.substring(name.lastIndexOf('.') + 1) + " " + (url == null ? "" : url.split("\\?")[0])).trim();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every start made during setup, so the first opened() afterwards sees only what
        // the test caused.
        while (shadowOf(TalentApp.getInstance()).getNextStartedActivity() != null) {
            // nothing else is opened at start
        }
        return main;
    }

    @Test
    public void homeTabFillsFromTheServerRefreshesAndOpensWhatItNames() {
        MainActivity main = main();
        TalentArtisticFragment home = (TalentArtisticFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_lay);
        // The home tab fills from several asynchronous loads, each condition waits for one
        // section, and the checks below run only after all of them have arrived.
        TestBackend.waitFor(() -> home.viewPager.getAdapter() != null && home.llytAddress.getChildCount() > 0
                && home.llytArticle.getChildCount() > 0 && home.imgGg13.getVisibility() == View.VISIBLE
                && home.txtTmp.length() > 0 && home.llytTip.getVisibility() == View.VISIBLE);
        assertEquals("自5月起周六上午照常办理。", home.txtContent.getText().toString());
        assertEquals(3, home.banner.getAdapter().getCount());
        assertEquals("回答几个问题，为您推荐要办的事项", home.txtZn.getText().toString());
        assertEquals(4, home.llytAffairsContent.getChildCount());
        assertEquals(2, home.viewPager.getAdapter().getCount());
        assertEquals(4, home.content_rv_activity.getAdapter().getItemCount());
        assertEquals(3, home.llytArticle.getChildCount());
        assertEquals(6, home.llytAddress.getChildCount());
        assertEquals("27℃", home.txtTmp.getText().toString());

        // The service grid lives in the first child fragment of the home tab's pager.
        RecyclerView grid = home.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.content_rv);
        // clicks and screens pair by index, and each click is followed by an idle so that deferred
        // starts happen before opened() reads them.
        View[] clicks = {home.txtContent, home.banner.getChildAt(0), grid.getChildAt(2), home.llytAffairsContent.getChildAt(0),
                home.llytArticle.getChildAt(0), home.getView().findViewById(R.id.imgAddress), home.getView().findViewById(R.id.txtServiceMore),
                home.getView().findViewById(R.id.imgZn), home.getView().findViewById(R.id.imgRight), home.imgGg13};
        String[] screens = {"BrowserActivity https://appweb.portal.example/cms/notice/n101", "TalentDetailsFragment",
                "MainActivity", "TalentDetailsFragment", "BrowserActivity https://appweb.portal.example/cms/article/ar1",
                "AddressMapActivity", "PopularServicesFragment", "LaiShenGuideFragment", "SettingMultiliguanFragment",
                "EnterpriseServicesFragment"};
        for (int i = 0; i < clicks.length; i++) {
            clicks[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], opened());
        }
        // 政务网站, first on the grid's second page, shows its out links
        RecyclerView second = home.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.content_rv);
        second.getChildAt(0).performClick();
        assertEquals("OutLinkFragment", opened());

        // The address rows are removed first, so the wait below passes only once a refresh has
        // rebuilt all six.
        home.llytAddress.removeAllViews();
        home.refreshLayout.autoRefresh();
        TestBackend.waitFor(() -> home.llytAddress.getChildCount() == 6);
    }

    @Test
    public void blockTabShowsItsBlockSwitchesAndReloadsFromALocationFix() {
        MainActivity main = main();
        main.findViewById(R.id.bottom_tab3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The block tab is tagged with its tab view id as a string.
        BlockFragment block = (BlockFragment) main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab3 + "");
        TestBackend.waitFor(() -> block.txtAddressName.length() > 0 && block.llytArticle.getChildCount() > 0
                && block.banner.getVisibility() == View.VISIBLE && block.llytAffairsContent.getChildCount() > 0);
        assertEquals("福田人才服务中心", block.txtAddressName.getText().toString());
        // The first ad picture opens the participation screen.
        block.banner.getChildAt(0).performClick();
        assertEquals("MyParticipateInFragment", opened());
        // the ad's second picture is a page of that ad too
        block.banner.getChildAt(1).performClick();
        assertEquals("MyParticipateInFragment", opened());

        // The second block's name is read before the click so that the wait can compare the header
        // with it.
        String slot = block.txtBlock2.getText().toString();
        block.llytBlock2.performClick();
        TestBackend.waitFor(() -> slot.equals(block.txtAddressName.getText().toString()));

        // back on the switch page, without the location permission, only closes it
        block.getView().findViewById(R.id.txtQh).performClick();
        FragmentContainerActivity back = TestBackend.startNext(FragmentContainerActivity.class);
        back.findViewById(R.id.imgBack).performClick();
        assertTrue(back.isFinishing());
        // Closing with back starts nothing on the app queue.
        assertEquals("nothing", opened());
        shadowOf(Looper.getMainLooper()).idle();
        block.getView().findViewById(R.id.txtQh).performClick();
        FragmentContainerActivity page = TestBackend.startNext(FragmentContainerActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, and at least three are needed to click the third.
        TestBackend.waitFor(() -> list.getChildCount() > 2);
        TextView row = list.getChildAt(2).findViewById(R.id.txtContent);
        assertEquals("罗湖国际人才街区", row.getText().toString());
        // Earlier events are dropped so that the event awaited below comes from choosing the row.
        backend.events.clear();
        row.performClick();
        // Choosing a row closes the page at once, and the header changes only after the event that
        // follows.
        assertTrue(page.isFinishing());
        backend.event(569);
        assertEquals("罗湖国际人才街区", block.txtAddressName.getText().toString());

        // With both location permissions granted, the locate button reads the fix just set, and
        // the block the backend names for it replaces the header.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        platformLocation(22.5405, 113.953);
        block.getView().findViewById(R.id.lblLocation).performClick();
        TestBackend.waitFor(() -> "南山科技园人才驿站".equals(block.txtAddressName.getText().toString()));

        block.txt_zk.performClick();
        // Expanding raises the description's line limit to 100.
        assertEquals(100, block.txtAddressMs.getMaxLines());
        shadowOf(Looper.getMainLooper()).idle();
        block.getView().findViewById(R.id.imgLocation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The map screen gets the block as an HMapLocationBean in BUNDLE_DATA, and its title and
        // longitude match the block found from the fix.
        HMapLocationBean place = (HMapLocationBean) shadowOf(app).getNextStartedActivity().getSerializableExtra("BUNDLE_DATA");
        assertEquals("南山科技园人才驿站 113.953", place.title + " " + place.lng);
    }

    @Test
    public void locationFixFromThePlatformFeedsTheHomeTab() {
        // Sets the same flag that confirming the consent prompt sets in ConsentTest.
        SharedPreferenceHelper.saveMute(app, true);
        // The fix is in place before the activity starts.
        platformLocation(22.5431, 114.0579);
        MainActivity main = main();
        TalentArtisticFragment home = (TalentArtisticFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_lay);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening location from the tip popup and confirming the dialog that follows leads to the
        // permission request.
        home.mLocationPermissionTipPopupWindow.getContentView().findViewById(R.id.txt_open_location).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // from Android 11 a request that adds background location is refused whole
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A zero-filled result array grants every permission, since PERMISSION_GRANTED is 0.
        main.onRequestPermissionsResult(100, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // the stand-in reports the fix in GCJ-02, as the location SDK does
        TestBackend.waitFor(() -> !"22.557221".equals(SharedPreferenceHelper.getCodeLat(main)));
        // The tolerance of 0.01 degrees absorbs the small shift between the fix and the stored
        // coordinates.
        assertEquals(22.5431, Double.parseDouble(SharedPreferenceHelper.getCodeLat(main)), 0.01);
        assertEquals(114.0579, Double.parseDouble(SharedPreferenceHelper.getCodeLng(main)), 0.01);
        // The home tab's location label shows the stored city.
        assertEquals(SharedPreferenceHelper.getCodeCity(main), home.txtLocation.getText().toString());
    }

    private static void console(WebView page, String json) {
        // Feeds a JSON command to the page's WebChromeClient as a logged console message.
        shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage(json, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    @Test
    public void newsTabLoadsItsPageAndFollowsTheConsoleBridge() {
        MainActivity main = main();
        backend.event(82);
        main.findViewById(R.id.bottom_tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = ((RealTimeInfoFragment) main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab2 + "")).webView;
        // The news page URL carries a language query.
        assertTrue(page.getUrl().startsWith("https://appweb.example/cms/columnArticle?language="));

        console(page, "{\"command\":\"openMapLocation\",\"data\":{\"lat\":22.5,\"lng\":114.1,\"title\":\"A\"}}");
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(114.1, ((HMapLocationBean) map.getSerializableExtra("BUNDLE_DATA")).lng, 0);
        console(page, "{\"command\":\"openBrowserWindow\",\"data\":{\"url\":\"https://appweb.portal.example/x\"}}");
        assertEquals("BrowserActivity https://appweb.portal.example/x", opened());
        console(page, "{\"command\":\"openAppWindow\",\"data\":{\"linkHead\":\"talent://Feedback\",\"linkContent\":\"\"}}");
        assertEquals("FeedbackFragment", opened());
        console(page, "{\"command\":\"openCallCenter\"}");
        // The expected number is the hotline from the stored base view, so the call intent is its
        // tel: URI.
        String hotline = AccountModelImpl.getInstance().parseBasicViewBean(SharedPreferenceHelper.getBaseView(app)).hotline;
        assertEquals("tel:" + hotline, shadowOf(app).getNextStartedActivity().getDataString());
        console(page, "{\"command\":\"openLogin\",\"data\":{\"url\":\"https://appweb.portal.example/mine\"}}");
        // openLogin first opens the login screen, and the 1002 event posted next on EventBus then
        // opens the URL the command carried.
        assertEquals("LoginFragment", opened());
        EventBus.getDefault().post(new EventMainBean(1002));
        assertEquals("BrowserActivity https://appweb.portal.example/mine", opened());

        // a page of another host gets no bridge
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://appweb.portal.example/cms/article/ar1");
        console(page, "{\"command\":\"openLogin\",\"data\":{\"url\":\"https://appweb.portal.example/mine\"}}");
        // After the page has moved to the other host, the same command opens nothing.
        assertEquals("nothing", opened());
    }
}
