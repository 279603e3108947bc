/*
 * Checks how ActivityFactoryImpl turns a link head and content into a started screen: from a table
 * of heads, from inside a running MainActivity, and by loading what the opened screen shows. Links
 * are routed from the application, so each start is read off the app's shadow queue. opened()
 * removes one start per call, which keeps each table row paired with its own start, and a head
 * that starts nothing must leave the queue empty.
 */
package com.telrenix.talent.ui.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.ui.account.fragment.MeFragment;
import com.telrenix.talent.ui.fragment.BlockFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityFactoryImplTest {

    private final TestBackend backend = new TestBackend();
    private final TalentApp app = TalentApp.getInstance();

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Routes from the application, not an activity, which opened() relies on for its new-task
     * check.
     */
    private void route(String head, String content) {
        ActivityFactoryImpl.getInstance().createActivity(app, head, content);
    }

    /** What the app opened last: the screen (a container's fragment) and the data it was given. */
    private String opened() {
        Intent i = shadowOf(app).getNextStartedActivity();
        if (i == null) {
            return "nothing";
        }
        // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, so every
        // routed start must carry it.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A container start reports its hosted fragment's name and argument bundle; any other
        // start reports its component and plain extras.
        String name = i.hasExtra(FragmentContainerActivity.FRAGMENT_NAME)
                ? i.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME) : i.getComponent().getClassName();
        Bundle data = i.hasExtra(FragmentContainerActivity.FRAGMENT_ARGS)
                ? i.getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS) : i.getExtras();
        // Keeps the simple class name and appends whichever of the three data keys are set, each
        // cut before its first question mark, so a browser URL that ends in ?language=... shows
        // only the part before the query.
        String shown = name.substring(name.lastIndexOf('.') + 1);
        for (String key : new String[]{"BUNDLE_DATA", "BUNDLE_DATA_TYPE", "BUNDLE_DATA_ID"}) {
            if (data != null && data.get(key) != null) {
                shown += " " + String.valueOf(data.get(key)).split("\\?")[0];
            }
        }
        return shown;
    }

    @Test
    public void everyLinkHeadOpensItsTarget() {
        String[][] links = {
                {"https://", "appweb.portal.example/cms/policy", "BrowserActivity https://appweb.portal.example/cms/policy"},
                {"http://", "appweb.portal.example/cms/news", "BrowserActivity http://appweb.portal.example/cms/news"},
                {"video", "https://v.example/1.mp4", "BrowserVideoActivity https://v.example/1.mp4"},
                {"talent://", "", "MainActivity 3"},
                {"talent://my/myHome", "", "MainActivity 3"},
                {"talent://block", "", "MainActivity 2"},
                {"talent://governmentAffairs", "2", "MainActivity 0 2"},
                {"talent://governmentAffairs/list/", "2", "MainActivity 0 2"},
                {"talent://governmentAffairs/view/", "1001", "TalentDetailsFragment 1001"},
                {"talent://my/governmentAffairsOrder/view/", "7", "OrderDetailsFragment 7"},
                {"talent://my/governmentAffairsOrder/view/", "x7", "nothing"},
                {"mp://", null, "nothing"},
                {"talent://my/activity", "", "MyParticipateInFragment"},
                {"talent://my/order", "", "MyOrderFragment"},
                {"talent://enterpriseServices", "", "EnterpriseServicesFragment"},
                {"talent://talent://popularServices", "", "PopularServicesFragment"},
                {"talent://Feedback", "", "FeedbackFragment"},
                {"talent://guideToShenzhen", "", "LaiShenGuideFragment"},
                {"szwbEducation://news/view/1/", "5", "nothing"},
                {"", "", "nothing"},
        };
        for (String[] link : links) {
            route(link[0], link[1]);
            // The head is the failure message, so a failing row names itself.
            assertEquals(link[0], link[2], opened());
        }

        route("mp://", "gh_talent/pages/index?id=3");
        assertEquals("nothing", opened());
        assertEquals(app.getString(R.string.not_install_we_chat), ShadowToast.getTextOfLatestToast());
        route("talent://onlineService", "");
        backend.event(1006);
    }

    @Test
    public void tabLinksReachTheirTab() {
        // A running MainActivity is needed so that the link can reach it through newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        String[] heads = {"talent://block", "talent://my/myHome"};
        int[] tabs = {R.id.bottom_tab3, R.id.bottom_tab4};
        Class<?>[] screens = {BlockFragment.class, MeFragment.class};
        for (int i = 0; i < heads.length; i++) {
            // This time the link is routed from the activity, and the intent it starts is then
            // delivered back to that same activity.
            ActivityFactoryImpl.getInstance().createActivity(main, heads[i], "");
            // MainActivity is singleTask: the running one gets the link
            controller.newIntent(shadowOf(main).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabs[i] + "");
            // The tab fragment, looked up by its view id tag, must be of the expected class and
            // visible.
            assertTrue(screens[i].isInstance(shown) && shown.isVisible());
        }
    }

    @Test
    public void screenLinkOpensTheScreenWithItsData() {
        route("talent://governmentAffairs/view/", "1001");
        FragmentContainerActivity screen = TestBackend.startNext(FragmentContainerActivity.class);
        backend.event(584);
        assertEquals("外国人工作许可", ((TextView) screen.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void browserLinkLoadsItsPage() {
        route("https://", "appweb.portal.example/cms/policy");
        BrowserActivity browser = TestBackend.startNext(BrowserActivity.class);
        // The browser adds a language query to the routed URL before loading it.
        String page = shadowOf(browser.<android.webkit.WebView>findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://appweb.portal.example/cms/policy?language="));
    }
}
