package com.telrenix.talent;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(host);
    }

    @Test
    public void uncaughtExceptionGoesToCrashLog() throws Exception {
        // the handler hands on to the one before it: here one that lets the test go on
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        TalentApp.getInstance().init();
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom at start");
        }, "worker");
        thread.start();
        thread.join();
        String log = new String(Files.readAllBytes(CrashHandler.getCrashLogFile(TalentApp.getInstance()).toPath()), "UTF-8");
        assertTrue(log, log.contains("thread worker"));
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom at start"));
    }
}
