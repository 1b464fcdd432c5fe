// Stand-in for Huawei HMS Location (not served): receiver of location batches.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
