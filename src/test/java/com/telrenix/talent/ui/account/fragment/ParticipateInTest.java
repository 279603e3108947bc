/*
 * Follows the my/activity link through ActivityFactoryImpl into the participation list and on to
 * one entry's details. The casts on the results of OrdersTest.next and OrdersTest.child set which
 * screen and which child fragment the test expects at each step, and the TestBackend is closed
 * after the test.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The link talent://my/activity opens My participation, which hosts ParticipateInFragment; a row opens its
 * details.
 */
@RunWith(RobolectricTestRunner.class)
public class ParticipateInTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void linkOpensParticipationList() {
        // The content is empty because the table in ActivityFactoryImplTest routes this head with
        // empty content too.
        ActivityFactoryImpl.getInstance().createActivity(TalentApp.getInstance(), "talent://my/activity", "");
        MyParticipateInFragment host = (MyParticipateInFragment) OrdersTest.next();
        ParticipateInFragment list = (ParticipateInFragment) OrdersTest.child(host);
        assertEquals(host.getString(R.string.shell_my_participate),
                ((android.widget.TextView) host.getView().findViewById(R.id.shell_title)).getText().toString());
        // The list must show exactly five rows from TestBackend, and a different count fails here
        // before any row is clicked.
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        OrdersTest.row(list.recyclerView, 0).performClick();
        assertTrue(OrdersTest.next() instanceof ParticipateInDetailsFragment);
    }
}
