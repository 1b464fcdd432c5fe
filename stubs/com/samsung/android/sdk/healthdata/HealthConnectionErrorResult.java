// Stand-in for the Samsung Health Data SDK (not served): why connecting failed; on this host Samsung Health is not installed and no resolution is offered.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

public class HealthConnectionErrorResult {
    public static final int CONNECTION_FAILURE = 1;
    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 6;
    public static final int USER_AGREEMENT_NEEDED = 9;

    private final int errorCode;
    private final boolean hasResolution;

    public HealthConnectionErrorResult(int errorCode, boolean hasResolution) {
        this.errorCode = errorCode;
        this.hasResolution = hasResolution;
    }

    public int getErrorCode() { return errorCode; }
    public boolean hasResolution() { return hasResolution; }

    public void resolve(Activity activity) {
        if (!hasResolution) throw new IllegalStateException("no resolution for error " + errorCode);
    }
}
