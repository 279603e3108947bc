/*
 * Robolectric tests that check the app's language switch: the first-run dialog, the home settings
 * screen and the me-tab settings screen each store the choice through SharedPreferenceHelper and
 * bring MainActivity back with a "ui" extra that names the tab to show. The tests read the bottom
 * tab's label to see which language is active. They also check that a stored English choice wins
 * over a Chinese device locale at app start. Each test gets its own TestBackend, and tearDown
 * closes it after every test.
 */
package com.telrenix.talent.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.ui.AdActivity;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.views.dialog.SwitchMultiligualDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh backend, and
     * tearDown closes it.
     */
    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Fails unless the fifth bottom tab is the checked one, so each language check also proves
     * MainActivity came back on the home tab; the label reads "首页" in Chinese and "Home" in
     * English.
     */
    private static String home(MainActivity main) {
        assertTrue(((RadioButton) main.findViewById(R.id.bottom_tab5)).isChecked());
        return ((TextView) main.findViewById(R.id.bottom_tab5)).getText().toString();
    }

    /** The screen the setting posts from closes; MainActivity (still on the bus) restarts with the tab. */
    private MainActivity reloaded(String ui) {
        MainActivity main = TestBackend.startNext(MainActivity.class);
        // The extra names the tab to reopen: "main" after the home setting, "me" after the me-tab
        // setting.
        assertEquals(ui, main.getIntent().getStringExtra("ui"));
        return main;
    }

    private SettingMultiliguanFragment setting(int type) {
        // The type in the fragment arguments tells the two entry points apart: 2 when opened from
        // the home screen's right icon, 1 when opened from the me tab.
        FragmentContainerActivity host = TestBackend.startNext(FragmentContainerActivity.class);
        assertEquals(type, host.getIntent().getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS).getInt("BUNDLE_DATA_TYPE"));
        return (SettingMultiliguanFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void firstRunDialogThenHomeSettingSwitchLanguage() {
        // With no stored language, a fresh start shows Chinese and the language dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("首页", home(main));
        // get() throws if no SwitchMultiligualDialog was shown, so this line also asserts that the
        // first-run dialog appeared.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SwitchMultiligualDialog).findFirst().get();
        dialog.findViewById(R.id.switch_en).performClick();
        dialog.findViewById(R.id.btnSure).performClick();
        // After English is chosen and confirmed, both stored flags are false: the language is not
        // Chinese and this is no longer the first run.
        assertFalse(SharedPreferenceHelper.getLanuageIsChinese(main));
        assertFalse(SharedPreferenceHelper.getLanuageIsChineseFirst(main));
        main = reloaded("main");
        assertEquals("Home", home(main));
        // the requests now ask for English: the basic view comes back in English
        backend.event(82);
        assertTrue(SharedPreferenceHelper.getBaseView(main).contains("The talent service platform"));
        // Drains the main looper so posted work is done before the home screen's right icon is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.imgRight).performClick();
        // On the settings screen, a tap on the Chinese option stores it and restarts MainActivity
        // with no confirm button, unlike the dialog.
        setting(2).getView().findViewById(R.id.switch_ch).performClick();
        assertTrue(SharedPreferenceHelper.getLanuageIsChinese(main));
        assertEquals("首页", home(reloaded("main")));
    }

    @Test
    public void meSettingSwitchesLanguageAndTellsServer() {
        // The me tab's language entry is used with an account signed in.
        backend.signIn("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rlytMultiligual).performClick();
        setting(1).getView().findViewById(R.id.switch_en).performClick();
        main = reloaded("me");
        assertTrue(((RadioButton) main.findViewById(R.id.bottom_tab4)).isChecked());
        // The object of event 534 is a StatusMsg, and it must report success.
        assertTrue(((StatusMsg) backend.event(534).getObj()).isSuccess());
        // Event 1034 is fetched, but its content is not checked.
        backend.event(1034);
    }

    /** A phone set to Chinese, the app to English: the next start shows English. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void storedLanguageAppliesAtStart() {
        // English is stored before onCreate runs again, while the device qualifier is zh-rCN, so
        // the app name must come out in English.
        SharedPreferenceHelper.setLanuageIsChinese(TalentApp.getInstance(), false);
        TalentApp.getInstance().onCreate();
        assertEquals("Talent Service", TalentApp.getInstance().getString(R.string.app_name));
        // Only create() runs on the splash screen; its countdown label must already be the English
        // text.
        AdActivity splash = Robolectric.buildActivity(AdActivity.class).create().get();
        assertEquals("Skip (3s)", ((TextView) splash.findViewById(R.id.txt_time)).getText().toString());
    }
}
