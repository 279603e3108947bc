/*
 * Signs in, checks that the messages screen starts empty, then feeds two notifications through
 * MyReceiverTest.push and opens the list again. Opening the list leaves no unread pushes stored
 * for the account id, the row for the second push comes first, and tapping it opens
 * TalentDetailsFragment for its id. The server's unread count for the second group, read back
 * through getAllAccountId, must then be zero. Deleting both rows one at a time through the confirm
 * dialog shrinks the stored list to the empty view.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.jpush.MyReceiverTest;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My messages lists the pushes stored for the account and marks them read (1010); a tap sends read (257) for
 * the server's message and opens its link; delete asks in DeletePopWin and reloads (1011), down to the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void messagesAreListedReadOpenedAndDeleted() {
        String token = backend.signIn("13700000705");
        String account = SharedPreferenceHelper.getAccountInfo(TalentApp.getInstance()).id;
        MessageFragment empty = (MessageFragment) OrdersTest.open(MessageFragment.class.getName(), null);
        assertEquals(View.VISIBLE, empty.rlyt_nodata.getVisibility());
        empty.getActivity().finish();

        MyReceiverTest.push("NOTIFICATION_RECEIVED", 1, "talent://guideToShenzhen", 0);
        // Advancing the looper clock by a minute gives the two pushes different times. The row for
        // push 2 (title c2) is expected at the top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        MyReceiverTest.push("NOTIFICATION_RECEIVED", 2, "talent://governmentAffairs/view/", 2001);
        // Clearing the recorded events keeps earlier replies out of the checks on the reopened
        // list.
        backend.events.clear();
        MessageFragment messages = (MessageFragment) OrdersTest.open(MessageFragment.class.getName(), null);
        assertEquals(2, messages.recyclerView.getAdapter().getItemCount());
        assertEquals(0, PushDaoImpl.getInstance(TalentApp.getInstance()).queryPushDataModelIsNotReadList(account).size());
        backend.event(1010);

        View newest = OrdersTest.row(messages.recyclerView, 0);
        assertEquals("c2", ((TextView) newest.findViewById(R.id.txtTitle)).getText().toString());
        newest.performClick();
        TalentDetailsFragment details = (TalentDetailsFragment) OrdersTest.next();
        assertEquals("2001", details.getArguments().getString("BUNDLE_DATA_ID"));
        assertTrue(((StatusMsg) backend.event(257).getObj()).isSuccess());
        AccountModelImpl.getInstance().getAllAccountId(token);
        // Group 1 of the getAllAccountId reply must show no unread messages after the tap.
        JSONObject group = JSON.parseArray(((StatusMsg) backend.event(55).getObj()).getData()).getJSONObject(1);
        assertEquals(0, group.getIntValue("isNotReadNum"));

        // Each pass deletes the top row and confirms. The stored count drops to left, 1 then 0,
        // and event 1011 follows each reload.
        for (int left = 1; left >= 0; left--) {
            OrdersTest.row(messages.recyclerView, 0).findViewById(R.id.txtDelete).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            ask.findViewById(R.id.txt_sure).performClick();
            assertEquals(left, PushDaoImpl.getInstance(TalentApp.getInstance()).queryPushDataModelList(account).size());
            backend.event(1011);
        }
        assertEquals(View.VISIBLE, messages.rlyt_nodata.getVisibility());
        assertEquals(View.GONE, messages.recyclerView.getVisibility());
    }
}
