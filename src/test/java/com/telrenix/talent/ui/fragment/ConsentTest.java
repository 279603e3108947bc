/*
 * Checks that start-up work waits for the consent prompt on the home tab. Cancelling hides the
 * prompt without installing CrashHandler, and resuming shows it again. Confirming stores consent,
 * installs the handler and sends a registration broadcast, after which resuming shows no prompt
 * and a fresh onCreate installs the handler at once. The default handler found at construction is
 * kept in host and restored in tearDown, so CrashHandler does not carry over into other tests.
 */
package com.telrenix.talent.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.telrenix.talent.CrashHandler;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.views.dialog.PromptDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private final TestBackend backend = new TestBackend();
    private final Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(host);
        backend.close();
    }

    /** The consent prompt the home tab shows on resume, or null. */
    private static Dialog prompt() {
        // Goes through every dialog shown so far and returns the first PromptDialog still showing,
        // so a dismissed prompt no longer counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PromptDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homePromptUntilConfirmedThenInitAtEveryStart() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        prompt().findViewById(R.id.txt_cancel).performClick();
        assertEquals(null, prompt());
        // Cancelling must not run the start-up work, so CrashHandler is not yet the default
        // handler.
        assertNotSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // Pausing and resuming brings the prompt back until it is confirmed.
        main.pause().resume();
        prompt().findViewById(R.id.txt_sure).performClick();
        // Confirming sets the flag that getMute reads.
        assertTrue(SharedPreferenceHelper.getMute(main.get()));
        // init ran: crash handler installed, push stand-in registered
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertEquals("cn.jpush.android.intent.REGISTRATION",
                shadowOf(TalentApp.getInstance()).getBroadcastIntents().get(0).getAction());
        main.pause().resume();
        assertEquals(null, prompt());

        // a later start
        Thread.setDefaultUncaughtExceptionHandler(host);
        TalentApp.getInstance().onCreate();
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }
}
