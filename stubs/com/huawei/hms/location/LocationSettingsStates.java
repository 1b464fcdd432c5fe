// Stand-in for Huawei HMS Location (not served): which location sources are usable.
package com.huawei.hms.location;

public class LocationSettingsStates {
    private final boolean locationPresent;

    public LocationSettingsStates(boolean locationPresent) {
        this.locationPresent = locationPresent;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }
}
