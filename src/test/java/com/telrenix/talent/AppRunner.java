/*
 * Walks the app's activity chain under Robolectric. It starts from the launcher intent, builds and
 * shows each activity, runs the main looper for about three seconds, and prints the visible texts
 * of the window and of each dialog still showing. It then follows the next activity that this one
 * started, stopping when there is none. The back-end address comes from the talent.server
 * property, which is set to a local StubServer when absent.
 */
package com.telrenix.talent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Not a test: starts the app as a phone would, from the manifest's launcher activity, under Robolectric, against
 * the back-end stand-in (-Dtalent.server=URL, or one started here), and prints the texts each screen shows.
 * Run it with: mvn -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        if (System.getProperty("talent.server") == null) {
            // Port 0 takes any free port, and the resulting URL is written back into the property.
            System.setProperty("talent.server", StubServer.start(0).url());
        }
        System.out.println("back-end: " + System.getProperty("talent.server"));
        Intent intent = TalentApp.getInstance().getPackageManager().getLaunchIntentForPackage(TalentApp.getInstance().getPackageName());
        while (intent != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            // 300 rounds of 10 ms looper time plus 10 ms of real sleep give posted work and
            // replies from other threads time to land before printing.
            for (int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                Thread.sleep(10);
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // getShownDialogs also lists dialogs already dismissed, hence the isShowing check.
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println(" [dialog " + dialog.getClass().getSimpleName() + "]");
                    print(dialog.getWindow().getDecorView());
                }
            }
            // Only the earliest activity started from this one is followed; a null result ends the
            // walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a button or an edit field, prints its text when the text
        // is non-empty; hints are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
