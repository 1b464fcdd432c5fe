/*
 * Keeps one static ErrorProvider and exposes its code through getLastError, logging each read.
 */
package us.zoom.video_sdk;

import us.zoom.core.helper.ZMLog;

public class ReflectionProxyManager {
    public static final String logTag = "ZmReflectionProxyMgr";
    public static ErrorProvider checker = null;

    public static void setChecker(ErrorProvider checker) {
        ReflectionProxyManager.checker = checker;
    }

    public static int getLastError() {
        // With no checker set, 0 is reported as the last error.
        int err = checker != null ? checker.getErrorCode() : 0;
        ZMLog.d(logTag, StringConcat.concat("getLastError: ", err));
        return err;
    }



}
