/*
 * Launches AdActivity under Robolectric, follows the intent it starts into MainActivity, then
 * clicks each of the five bottom tabs in turn and checks which fragment each one shows. The tabs
 * and fragments arrays are paired by index, so both must keep the same order and length.
 * TalentArtisticFragment is expected as the content before any tab is clicked.
 */
package com.telrenix.talent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.account.fragment.MeFragment;
import com.telrenix.talent.ui.fragment.BlockFragment;
import com.telrenix.talent.ui.fragment.RealTimeInfoFragment;
import com.telrenix.talent.ui.fragment.TalentArtisticFragment;
import com.telrenix.talent.ui.talent.SearchTalentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void launcherOpensMainWithItsTabs() {
        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        // AdActivity is expected to start MainActivity during its own setup. The captured intent
        // is passed to buildActivity so MainActivity starts the way the app starts it.
        Intent next = shadowOf(ad).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.bottom_tab1, R.id.bottom_tab2, R.id.bottom_tab3, R.id.bottom_tab4, R.id.bottom_tab5};
        Class<?>[] fragments = {SearchTalentFragment.class, RealTimeInfoFragment.class, BlockFragment.class,
                MeFragment.class, TalentArtisticFragment.class};
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_fragment_lay) instanceof TalentArtisticFragment);
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling the main looper runs the fragment transaction posted by the click before the
            // lookup below.
            shadowOf(Looper.getMainLooper()).idle();
            // The tag is the decimal text of the tab's view id, built with + "". The fragment must
            // also be visible, not just added.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabs[i] + "");
            assertTrue(fragments[i].isInstance(shown));
            assertTrue(shown.isVisible());
        }
    }
}
