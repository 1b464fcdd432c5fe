// Stand-in for a renamed Zoom logger base (not served): holds the process name and native-log flag; the "native" writers go to android.util.Log.
package com.belrozo.cmmlib;

import android.util.Log;

public abstract class Logger {
    protected volatile boolean mUseNativeLog = false;
    protected String mProcessTypeName = "main";

    public abstract void TSLog(int level, String tag, String msg);

    public abstract void log(int level, String tag, String msg, Throwable t);

    public abstract boolean needLogThreadId();

    public abstract void startNativeLog(boolean startNativeLog);

    public abstract void tsPiiLog(int level, String tag, String piiMsg, String msg);

    public void setProcessTypeName(String name) {
        mProcessTypeName = name == null ? "" : name;
    }

    /** level uses android.util.Log priorities (VERBOSE=2 .. ASSERT=7); other values log at INFO. */
    protected void writeLogImpl(int level, String tag, String msg) {
        int p = level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO;
        Log.println(p, tag, msg == null ? "" : msg);
    }

    protected void writeTSLogImpl(int level, String tag, String msg) {
        writeLogImpl(level, tag, System.currentTimeMillis() + " " + msg);
    }

    /** The PII part is not written. */
    protected void writeTSPIILogImpl(int level, String tag, String piiMsg, String msg) {
        writeTSLogImpl(level, tag, msg);
    }
}
