/*
 * Gson wrapper around the health_device object of a response; the getter returns null when that
 * key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class ConnectHealthStatusResponse {
    @SerializedName("health_device")
    private HealthDevice healthDevice;

    public HealthDevice getHealthDevice() {
        return healthDevice;
    }

    public void setHealthDevice(HealthDevice healthDevice) {
        this.healthDevice = healthDevice;
    }
}
