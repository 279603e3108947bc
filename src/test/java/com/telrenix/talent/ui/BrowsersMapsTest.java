/*
 * Drives the web and map screens under Robolectric. BrowserActivity and BrowserVideoActivity load
 * the BUNDLE_DATA URL and take bridge commands as JSON in console messages. A page of another host
 * gets no bridge. AddressMapActivity opens a block's page on a marker tap. MapViewActivity hands a
 * place to a chosen map app. MainActivity opens UpgradeAppActivity when the server reports a newer
 * version. install() registers fake apps so the package manager can resolve view intents, and
 * started intents, dialogs and toasts are read back from Robolectric's shadows.
 */
package com.telrenix.talent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowsersMapsTest {

    private final TestBackend backend = new TestBackend();
    private final TalentApp app = TalentApp.getInstance();

    @After
    public void tearDown() {
        backend.close();
    }

    /** An app of the device that opens links of that scheme. */
    private void install(String packageName, String scheme) {
        // The fake app gets an activity with an ACTION_VIEW filter in the DEFAULT category for the
        // scheme, so view intents with that scheme resolve to it.
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void browserShowsThePageAndItsMenuSharesReloadsAndDials() {
        // Installing an https app gives the share-to-web option something to resolve to.
        install("org.example.browser", "https");
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("BUNDLE_DATA", "https://appweb.portal.example/cms/article/ar1");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView page = browser.findViewById(R.id.webview);
        assertEquals("https://appweb.portal.example/cms/article/ar1", page.getUrl());
        // The share command sets the URL, title and text that the menu options below use.
        shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage("{\"command\":\"share\",\"data\":{"
                + "\"shareUrl\":\"https://appweb.portal.example/s/ar1\",\"shareTitle\":\"T\",\"shareContent\":\"C\"}}", "", 1,
                ConsoleMessage.MessageLevel.LOG));

        // Each option is picked from a freshly opened menu dialog. Across the three options, the
        // asserts below expect one toast, one chooser and exactly one reload.
        int[] options = {R.id.llyt_wechat, R.id.rlyt_web, R.id.rlyt_nan};
        for (int option : options) {
            browser.findViewById(R.id.imgRefresh).performClick();
            // Idling shows the dialog before getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(option).performClick();
        }
        // the real OpenSDK finds no WeChat on this device
        assertEquals(app.getString(R.string.not_install_we_chat), ShadowToast.getTextOfLatestToast());
        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps an intent for the share URL, not the page URL.
        assertEquals("https://appweb.portal.example/s/ar1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        assertEquals(1, shadowOf(page).getReloadInvocations());

        // A tel: link is taken over (true is returned) and sent on as a dial intent with the same
        // data.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:075588880001"));
        assertEquals("tel:075588880001", shadowOf(app).getNextStartedActivity().getDataString());

        // a page of another host gets no bridge
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/");
        // After the page moves to another host, the same command that opens feedback in the video
        // test starts nothing.
        console(page, OPEN_FEEDBACK);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A bridge command asking the app to open its feedback screen.
     */
    private static final String OPEN_FEEDBACK = "{\"command\":\"openAppWindow\",\"data\":{\"linkHead\":\"talent://Feedback\"}}";

    /**
     * Passes the JSON as a LOG-level console message, which is how the pages send commands.
     */
    private static void console(WebView page, String json) {
        shadowOf(page).getWebChromeClient().onConsoleMessage(new ConsoleMessage(json, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    @Test
    public void videoBrowserTogglesFullScreen() {
        Intent intent = new Intent(app, BrowserVideoActivity.class).putExtra("BUNDLE_DATA", "https://v.example/1.mp4");
        ActivityController<BrowserVideoActivity> controller = Robolectric.buildActivity(BrowserVideoActivity.class, intent).setup();
        BrowserVideoActivity video = controller.get();
        WebView page = video.findViewById(R.id.webview);
        assertEquals("https://v.example/1.mp4", page.getUrl());
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        boolean[] hidden = {false};
        // The callback sets hidden[0], so the test can see that hiding calls it; a one-slot array
        // is used because a lambda can only change an effectively final variable through its
        // contents.
        chrome.onShowCustomView(new View(video), () -> hidden[0] = true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // The full-screen view is added to the web view as its only child.
        assertEquals(1, page.getChildCount());

        Configuration landscape = new Configuration(video.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The rotation requested on show is delivered before hiding, as a device would deliver it.
        controller.configurationChange(landscape);
        chrome.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertTrue(hidden[0]);
        assertEquals(0, page.getChildCount());
        // Hiding restores portrait, calls the callback, removes the child view and leaves the page
        // visible.
        assertEquals(View.VISIBLE, page.getVisibility());

        console(page, OPEN_FEEDBACK);
        assertEquals("com.telrenix.talent.ui.account.fragment.FeedbackFragment",
                shadowOf(app).getNextStartedActivity().getStringExtra(FragmentContainerActivity.FRAGMENT_NAME));
        // a page of another host gets no bridge
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/");
        console(page, OPEN_FEEDBACK);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void addressMapMarksTheBlocksAndATapOpensItsPage() {
        AddressMapActivity map = Robolectric.buildActivity(AddressMapActivity.class).setup().get();
        // Event 86 is the reply that carries the blocks the map marks.
        backend.event(86);
        MapView view = map.findViewById(R.id.mapview);
        // the camera centres on the first block; its marker stands just above the centre
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, at the view's centre shifted 4 pixels up.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f - 4, 0));
        // Splitting on "?" drops any query, so only the block page's path is compared.
        assertEquals("https://appweb.portal.example/cms/block/view/101",
                shadowOf(app).getNextStartedActivity().getStringExtra("BUNDLE_DATA").split("\\?")[0]);
    }

    @Test
    public void mapViewShowsThePlaceAndHandsItToTheChosenMapApp() {
        // Only this map app is installed; the second choice below has none and must show the
        // not-installed toast.
        install("com.tencent.map", "qqmap");
        HMapLocationBean place = new HMapLocationBean();
        place.lat = 22.5431;
        place.lng = 114.0579;
        place.title = "福田人才服务中心";
        place.address = "福田区福华三路88号";
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, new Intent(app, MapViewActivity.class)
                .putExtra("BUNDLE_DATA", place)).setup().get();
        assertEquals("福田区福华三路88号", ((TextView) map.findViewById(R.id.txtAddress)).getText().toString());

        map.findViewById(R.id.imgDh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_tx).performClick();
        Intent nav = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.map", nav.getPackage());
        // The navigation intent targets the installed package and passes the place as tocoord with
        // latitude first, then longitude.
        assertTrue(nav.getDataString().contains("tocoord=22.5431,114.0579"));

        map.findViewById(R.id.imgDh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_gd).performClick();
        assertEquals(app.getString(R.string.shell_map_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOpensTheUpgradeScreen() {
        // The server object is static and shared by every test, so the finally block puts the
        // version back to 1.0.0.
        TestBackend.server().setVersion("9.9.9");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // Event 65 is the version reply that decides on the upgrade screen.
            backend.event(65);
            UpgradeAppActivity upgrade = TestBackend.startNext(UpgradeAppActivity.class);
            assertEquals(app.getString(R.string.shell_upgrade_version, "9.9.9"),
                    ((TextView) upgrade.findViewById(R.id.upgrade_version)).getText().toString());
            upgrade.findViewById(R.id.upgrade_later).performClick();
            // Choosing "later" only closes the upgrade screen.
            assertTrue(upgrade.isFinishing());
        } finally {
            TestBackend.server().setVersion("1.0.0");
        }
    }
}
