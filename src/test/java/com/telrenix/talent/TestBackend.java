package com.telrenix.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test helper: starts the back-end stand-in once and points the app at it (talent.server), collects the
 * events the app posts, and runs the main looper until a reply has arrived.
 */
public class TestBackend {

    private static StubServer server;
    public final List<EventMainBean> events = new ArrayList<>();

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("talent.server", server.url());
        }
        return server;
    }

    public TestBackend() {
        server();
        // a new bus for every test, so screens left over from an earlier test hear nothing
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (System.getenv("TLOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out;
        EventBus.getDefault().register(this);
    }

    public void close() {
        EventBus.getDefault().unregister(this);
        // windows left open (popups on a screen) could still lay out during the next test
        android.view.WindowManagerGlobal.getInstance().closeAll(null, null, null);
    }

    @Subscribe
    public void onEvent(EventMainBean event) {
        events.add(event);
    }

    /**
     * Signs an account in through the app's own models as the code login does (send code 4, log in 3,
     * user info 5), and stores the token and account as LoginFragment does. Returns the token.
     */
    public String signIn(String mobile) {
        LoginModelImpl.getInstance().sendSmsCode(mobile, "sms", 4);
        event(4);
        LoginModelImpl.getInstance().login(mobile, server().lastCode(mobile));
        String token = ((StatusMsg) event(3).getObj()).getData();
        LoginModelImpl.getInstance().getUserInfo(token);
        String info = ((StatusMsg) event(5).getObj()).getData();
        SharedPreferenceHelper.saveUserToken(TalentApp.getInstance(), token);
        SharedPreferenceHelper.saveAccountInfo(TalentApp.getInstance(), LoginModelImpl.getInstance().parseUserInfo(info));
        events.clear();
        return token;
    }

    /** Builds and resumes the activity that the app started last, as the system would. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(TalentApp.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The last event of that type, waiting for it to arrive. */
    public EventMainBean event(int type) {
        waitFor(() -> events.stream().anyMatch(e -> e.getType() == type));
        EventMainBean last = null;
        for (EventMainBean e : events) {
            if (e.getType() == type) {
                last = e;
            }
        }
        return last;
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
