/*
 * Installs one shared handler for uncaught exceptions on every thread, appends a header line and
 * the stack trace to crash.log in the app's private files directory, then passes the exception to
 * whichever handler was in place before init. init must run before any crash, because
 * uncaughtException resolves the log file through the context init stores.
 */
package com.telrenix.talent;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局异常捕获：把未捕获的异常写入崩溃日志文件，再交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        // Without this check a second init would store this handler as the previous one, and
        // uncaughtException would then call itself endlessly.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * 崩溃日志文件
     */
    public static File getCrashLogFile(Context context) {
        return new File(context.getFilesDir(), "crash.log");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Append mode keeps earlier crashes; each crash adds one header line (time, device model,
        // Android release, thread name) followed by the trace.
        try (PrintWriter writer = new PrintWriter(new FileWriter(getCrashLogFile(mContext), true))) {
            writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date())
                    + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + " thread " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            // A failure to write the log is only printed, so the exception still reaches the
            // previous handler below.
            e.printStackTrace();
        }
        // When no earlier handler was stored, nothing further runs here after logging.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
