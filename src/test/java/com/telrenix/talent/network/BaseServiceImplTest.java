/*
 * Checks how BaseServiceImpl reads three kinds of reply. Each test calls a model method and waits
 * through TestBackend for the event type that model posts: 82, 5 or 3. Success must give code 200
 * and data that parses as BasicViewBean. A token failure must give 10001 and a logout broadcast,
 * and any other error must carry a message and broadcast nothing.
 */
package com.telrenix.talent.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.BasicViewBean;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reply envelope as BaseServiceImpl reads it, through the models, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceImplTest {

    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void successHandsOnTheData() {
        AccountModelImpl.getInstance().getBasicView();
        StatusMsg msg = (StatusMsg) backend.event(82).getObj();
        assertTrue(msg.isSuccess());
        assertEquals(200, msg.getErrorCode());
        assertTrue(JSON.parseObject(msg.getData(), BasicViewBean.class) != null);
    }

    @Test
    public void tokenFailureBroadcastsLogout() {
        // A token the server does not know makes it answer with code 10001.
        LoginModelImpl.getInstance().getUserInfo("no-such-token");
        StatusMsg msg = (StatusMsg) backend.event(5).getObj();
        assertFalse(msg.isSuccess());
        assertEquals(10001, msg.getErrorCode());
        // The logout broadcast must be the first broadcast this test records.
        assertEquals("com.logout.action",
                shadowOf(TalentApp.getInstance()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void otherCodeCarriesTheServerMessage() {
        // A wrong password fails with a code other than the token one.
        LoginModelImpl.getInstance().loginPwd("13900000000", "wrong");
        StatusMsg msg = (StatusMsg) backend.event(3).getObj();
        assertFalse(msg.isSuccess());
        assertFalse(msg.getErrorMsg().isEmpty());
        // No broadcast at all shows that only the token failure triggers the logout action.
        assertTrue(shadowOf(TalentApp.getInstance()).getBroadcastIntents().isEmpty());
    }
}
