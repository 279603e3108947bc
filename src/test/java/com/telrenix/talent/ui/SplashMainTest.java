/*
 * Drives the start-up screens: MainActivity, the AdActivity splash and the upgrade screen.
 * startMain() builds MainActivity and waits for events 82, 17 and 65, so the basic view and the ad
 * are saved and the version reply has arrived. The other tests build on that saved data: the ad
 * countdown and skip, a newer version, back twice to exit, a rejected token, and tab changes from
 * a new intent. tearDown puts the shared server's version back to 1.0.0 so later tests see no
 * upgrade.
 */
package com.telrenix.talent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.account.fragment.LoginFragment;
import com.telrenix.talent.ui.account.fragment.MeFragment;
import com.telrenix.talent.ui.talent.SearchTalentFragment;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        TestBackend.server().setVersion("1.0.0");
        backend.close();
    }

    /** A first start fetches and saves what the next start shows. */
    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting on these events keeps later steps from racing the replies that MainActivity
        // requests during setup.
        backend.event(82);
        backend.event(17);
        backend.event(65);
        return main;
    }

    @Test
    public void splashShowsStoredAdCountsDownThenOpensMain() {
        startMain();
        ActivityController<AdActivity> splash = Robolectric.buildActivity(AdActivity.class).setup();
        AdActivity ad = splash.get();
        ImageView image = ad.findViewById(R.id.img_ad);
        // The ad image comes from what startMain() saved and loads asynchronously, so the test
        // waits until it is set.
        TestBackend.waitFor(() -> image.getDrawable() != null);
        TextView skip = ad.findViewById(R.id.txt_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second in, the skip label reads 2 s; two more seconds end the countdown, so it runs
        // 3 s before opening MainActivity.
        assertEquals("跳过(2s)", skip.getText().toString());
        assertFalse(ad.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ad.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());

        // Tapping the image or the skip label must open MainActivity at once. Idling 3 s
        // afterwards must start nothing else, so a tap stops the countdown.
        for (int id : new int[] {R.id.img_ad, R.id.txt_time}) {
            AdActivity again = Robolectric.buildActivity(AdActivity.class).setup().get();
            again.findViewById(id).performClick();
            assertTrue(again.isFinishing());
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(null, shadowOf(again).getNextStartedActivity());
        }
    }

    @Test
    public void mainSavesBasicViewAndAdAndOpensUpgradeForNewerVersion() {
        // Version 1.0.1 is newer than the app's, so startMain() ends with the upgrade screen
        // started.
        TestBackend.server().setVersion("1.0.1");
        MainActivity main = startMain();
        // Both stored strings contain values from the server's replies, which shows that the
        // replies were saved.
        assertTrue(SharedPreferenceHelper.getBaseView(main).contains("0755-88880000"));
        assertTrue(SharedPreferenceHelper.getAd(main).contains("a1"));
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeAppActivity.class.getName(), upgrade.getComponent().getClassName());
        UpgradeAppActivity screen = Robolectric.buildActivity(UpgradeAppActivity.class, upgrade).setup().get();
        assertEquals(main.getString(R.string.shell_upgrade_version, "1.0.1"),
                ((TextView) screen.findViewById(R.id.upgrade_version)).getText().toString());
    }

    @Test
    public void backTwiceClosesAll() {
        MainActivity main = startMain();
        // The same key event is sent twice in a row. The first only shows the exit toast, and the
        // second finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals(main.getString(R.string.exit_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void staleTokenLogsOutAndOpensLogin() {
        String token = backend.signIn("13800000011");
        // Appending "x" makes the stored token one the server rejects.
        SharedPreferenceHelper.saveUserToken(TalentApp.getInstance(), token + "x");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The rejected token must clear both the stored token and the account, then open
        // LoginFragment.
        TestBackend.waitFor(() -> SharedPreferenceHelper.getUserToken(main).isEmpty());
        assertTrue(SharedPreferenceHelper.getAccountInfo(main).id.isEmpty());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME));
    }

    @Test
    public void newIntentSelectsTabAndCategory() {
        MainActivity main = startMain();
        Intent intent = new Intent(main, MainActivity.class);
        // Type 0 with id "1" must select the first tab and post event 1053 carrying that id.
        intent.putExtra("BUNDLE_DATA_TYPE", 0);
        intent.putExtra("BUNDLE_DATA_ID", "1");
        main.onNewIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Tab fragments are tagged with their tab's view id as a string.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab1 + "") instanceof SearchTalentFragment);
        assertEquals("1", backend.event(1053).getObj());
        // Reusing the intent with type 3 must switch to the fourth tab and check its radio button.
        intent.putExtra("BUNDLE_DATA_TYPE", 3);
        main.onNewIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab4 + "") instanceof MeFragment);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.bottom_tab4)).isChecked());
    }
}
