// Stand-in for Huawei HMS Location (not served): no location service on this host: no last fix, updates never arrive.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();

    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return Task.forResult(null);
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
