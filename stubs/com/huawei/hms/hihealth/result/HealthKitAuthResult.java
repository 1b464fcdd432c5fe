// Stand-in for Huawei HMS Health Kit (not served): outcome of the Health Kit authorization screen.
package com.huawei.hms.hihealth.result;

public class HealthKitAuthResult {
    private final boolean success;

    public HealthKitAuthResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
