// Stand-in for Huawei HMS framework (not served): the application context, as set or as the running process's Application.
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextHolder {
    private static volatile Context appContext;

    private ContextHolder() { }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        Context c = appContext;
        if (c != null) return c;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) appContext = (Context) app;
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return appContext;
    }
}
