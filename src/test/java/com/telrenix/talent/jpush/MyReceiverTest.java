/*
 * Signs an account in through TestBackend, then sets the push alias through
 * FragmentContainerActivity and checks that it equals the account id. It sends a
 * received-notification broadcast, waits for event 1010 and reads that account's unread rows. An
 * opened broadcast for the same message must lead to TalentDetailsFragment with the link's content
 * id. Logging out through the activity removes the alias. push() is public and static so other
 * tests can send the same broadcast.
 */
package com.telrenix.talent.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.db.dao.push.impl.PushDaoImpl;
import com.telrenix.talent.db.model.PushDataModel;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.account.fragment.OrdersTest;
import com.telrenix.talent.ui.talent.TalentDetailsFragment;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The push alias is the signed-in account's; a notification broadcast reaches the manifest's MyReceiver, which
 * stores it for that account and posts 1010; opening it routes its link.
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    /** Sends a push as the SDK would: the broadcast with the message under "pushData" in its extra. */
    public static void push(String action, int id, String linkHead, int linkContent) {
        // Title and content derive from the id, so id 2 gives title "t2" and content "c2", which
        // the test checks after storage. The link flag is 1, with the given head and content.
        String body = "{\"id\":" + id + ",\"messageGroupId\":2,\"messageBodyTitle\":\"t" + id + "\",\"messageBodyContent\":\"c"
                + id + "\",\"messageBodyLinkFlg\":1,\"messageBodyLinkHead\":\"" + linkHead + "\",\"messageBodyLinkContent\":"
                + linkContent + "}";
        Intent intent = new Intent("cn.jpush.android.intent." + action);
        // Limiting the broadcast to the app's package sends it to the receiver declared in the
        // app's own manifest.
        intent.setPackage(TalentApp.getInstance().getPackageName());
        // toJSONString turns the body into a quoted JSON string, so "pushData" carries the message
        // as escaped text, not as a nested object.
        intent.putExtra("cn.jpush.android.EXTRA", "{\"pushData\":" + com.alibaba.fastjson.JSON.toJSONString(body) + "}");
        TalentApp.getInstance().sendBroadcast(intent);
        // Idling the main looper delivers the queued broadcast before push() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationIsStoredForTheAccountAndOpensItsLink() {
        backend.signIn("13700000704");
        String account = SharedPreferenceHelper.getAccountInfo(TalentApp.getInstance()).id;
        // The activity is only created, not set up; setJPushAlias is called on it directly.
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class).get();
        activity.setJPushAlias();
        Context app = TalentApp.getInstance();
        assertEquals(account, app.getSharedPreferences("jpush_stand_in", 0).getString("alias", null));

        push("NOTIFICATION_RECEIVED", 2, "talent://governmentAffairs/view/", 2001);
        backend.event(1010);
        List<PushDataModel> rows = PushDaoImpl.getInstance(app).queryPushDataModelIsNotReadList(account);
        assertEquals(1, rows.size());
        // Push id 2 and content "c2" come from the body built in push().
        assertEquals(2, rows.get(0).getPushId());
        assertEquals("c2", rows.get(0).getMessageBodyContent());

        push("NOTIFICATION_OPENED", 2, "talent://governmentAffairs/view/", 2001);
        TalentDetailsFragment details = (TalentDetailsFragment) OrdersTest.next();
        // The link content 2001 reaches the details screen as the string "2001".
        assertEquals("2001", details.getArguments().getString("BUNDLE_DATA_ID"));

        activity.setExitLoginJPush();
        // After setExitLoginJPush the stored alias is gone, so the lookup falls back to null.
        assertNull(app.getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
    }
}
