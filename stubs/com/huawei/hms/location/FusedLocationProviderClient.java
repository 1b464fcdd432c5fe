// Stand-in for Huawei HMS Location (not served): the last fix is the platform's (as on a device; none on this host
// unless one is set), updates never arrive.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        android.location.LocationManager platform = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : platform.getProviders(true)) if (fix == null) fix = platform.getLastKnownLocation(provider);
        } catch (SecurityException noPermission) {
        }
        return Task.forResult(fix);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (callback != null) callbacks.add(callback);
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Task.forResult(null);
    }
}
