package com.telrenix.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrenix.talent.utils.SharedPreferenceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
    private final TestBackend backend = new TestBackend();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(host);
        backend.close();
    }

    @Test
    public void uncaughtExceptionGoesToCrashLogSentOnTheNextStart() throws Exception {
        // the handler hands on to the one before it: here one that lets the test go on
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        // installed as init() installs it, without init()'s sending thread racing the crash below
        CrashHandler.getInstance().init(TalentApp.getInstance());
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom at start");
        }, "worker");
        thread.start();
        thread.join();
        File file = CrashHandler.getCrashLogFile(TalentApp.getInstance());
        String log = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(log, log.contains("thread worker"));
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom at start"));

        backend.signIn("13700001501");
        // the next start with consent stored sends the log once and deletes it
        TalentApp.getInstance().init();
        backend.event(519);
        JSONObject sent = JSON.parseObject(TestBackend.server().lastCrashLog());
        assertEquals(log.trim(), sent.getString("log"));
        assertEquals(SharedPreferenceHelper.getAccountInfo(TalentApp.getInstance()).id, sent.getString("accountId"));
        TestBackend.waitFor(() -> !file.exists());
    }
}
