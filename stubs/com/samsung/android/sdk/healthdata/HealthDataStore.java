// Stand-in for the Samsung Health Data SDK (not served): no Samsung Health service on this host: connectService() reports PLATFORM_NOT_INSTALLED to the listener (posted to the main thread).
package com.samsung.android.sdk.healthdata;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HealthDataStore {
    public interface ConnectionListener {
        void onConnected();
        void onConnectionFailed(HealthConnectionErrorResult error);
        void onDisconnected();
    }

    private final ConnectionListener listener;
    private volatile boolean connected;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.listener = listener;
    }

    public void connectService() {
        if (listener == null) return;
        Runnable r = () -> listener.onConnectionFailed(
                new HealthConnectionErrorResult(HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED, false));
        Looper main = Looper.getMainLooper();
        if (main != null) new Handler(main).post(r); else r.run();
    }

    public void disconnectService() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    void checkConnected() {
        if (!connected) throw new IllegalStateException("HealthDataStore is not connected");
    }
}
