/*
 * Routes log calls either to a native writer or to a Java fallback, chosen by the inherited
 * mUseNativeLog flag, and prefixes each message with the process type name. startNativeLog sets
 * that flag and, when it is turned on, triggers a flush of cached entries. While native logging is
 * off, log also passes each entry to the cache check. TSLog and tsPiiLog try their own writers and
 * fall back to log on any Exception.
 */
package com.belrozo.cmmlib;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ZMLoggerImpl extends Logger {
    /**
     * A compile-time true, so log always runs the cache check when native logging is off.
     */
    private static final boolean CACHE_WHEN_NATIVE_NOT_READY = true;
    /**
     * Collections.synchronizedList synchronizes single calls, but iterating it still needs a lock
     * on the list.
     */
    private final List<CachedLog> mCachedLogs = Collections.synchronizedList(new ArrayList<>());

    /**
     * Writes the message, then the throwable's message if it is non-null, then one line per stack
     * frame, all at the same level and tag; causes are not walked.
     */
    private void logWithNativeLogger(int level, String tag, String msg, Throwable t) {
        if (null == t) {
            writeLogImpl(level, tag, msg);
        } else {
            writeLogImpl(level, tag, msg);
            if (null != t.getMessage()) {
                writeLogImpl(level, tag, t.getMessage());
            }
            StackTraceElement[] stes = t.getStackTrace();
            for (StackTraceElement ste : stes) {
                writeLogImpl(level, tag, ste.toString());
            }
        }
    }

    private boolean useNativeLog() {
        return mUseNativeLog;
    }

    @Override
    public void TSLog(int level, String tag, String msg) {
        // Despite its name, fullTag holds the prefixed message; for process name "conf" and msg
        // "hi" it becomes "[conf] hi".
        String fullTag = "[" + mProcessTypeName + "] " + msg;
        try {
            writeTSLogImpl(level, tag, fullTag);
        } catch (Exception e) {
            log(level, tag, fullTag, null);
        }
    }

    @Override
    public void log(int level, String tag, String msg, Throwable t) {
        String fullTag = "[" + mProcessTypeName + "] " + msg;
        if (!useNativeLog()) {
            logWithAndroidJavaLogger(level, tag, fullTag, t);
            if (CACHE_WHEN_NATIVE_NOT_READY) {
                checkCacheLog(level, tag, fullTag, t);
            }
            return;
        }
        try {
            logWithNativeLogger(level, tag, fullTag, t);
        } catch (UnsatisfiedLinkError e) {
            logWithAndroidJavaLogger(level, tag, fullTag, t);
        }
    }

    private void logWithAndroidJavaLogger(int level, String tag, String msg, Throwable t) {
    }

    private void checkCacheLog(int level, String tag, String msg, Throwable throwable) {
    }

    @Override
    public boolean needLogThreadId() {
        // Thread ids are requested only while the Java path is in use.
        return !useNativeLog();
    }

    @Override
    public void startNativeLog(boolean startNativeLog) {
        mUseNativeLog = startNativeLog;
        if (startNativeLog) {
            checkFlushCachedLogs();
        }
    }

    private void checkFlushCachedLogs() {
    }

    /**
     * The constructor stamps the tag with the current time as HH:mm:ss.SSS, so tag "Net" at
     * 09:05:03.042 becomes "Cached 09:05:03.042 Net"; a fresh SimpleDateFormat per call avoids
     * sharing that non-thread-safe class.
     */
    public static class CachedLog {
        private int level = 1;
        private String tag = "";
        private String msg = "";
        private Throwable throwable = null;

        public CachedLog(int level, String tag, String msg, Throwable t) {
            SimpleDateFormat formatter = new SimpleDateFormat();
            formatter.applyPattern("HH:mm:ss.SSS");
            final String timeStamp = formatter.format(new Date());
            this.level = level;
            this.tag = "Cached " + timeStamp + " " + tag;
            this.msg = msg;
            this.throwable = t;
        }
    }

    @Override
    public void tsPiiLog(int level, String tag, String piiMsg, String msg) {
        String fullTag = "[" + mProcessTypeName + "] " + msg;

        try {
            writeTSPIILogImpl(level, tag, piiMsg, fullTag);
        } catch (Exception e) {
            log(level, tag, fullTag, null);
        }
    }
}
