// Stand-in for the Samsung Health Data SDK (not served): permission requests and checks; they need a connected store, which never exists here, so they throw IllegalStateException.
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HealthPermissionManager {
    public enum PermissionType { READ, WRITE }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() { return dataType; }
        public PermissionType getPermissionType() { return permissionType; }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) return false;
            PermissionKey k = (PermissionKey) o;
            return Objects.equals(dataType, k.dataType) && permissionType == k.permissionType;
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    public static class PermissionResult {
        private final Map<PermissionKey, Boolean> resultMap;

        public PermissionResult(Map<PermissionKey, Boolean> resultMap) {
            this.resultMap = resultMap;
        }

        public Map<PermissionKey, Boolean> getResultMap() { return resultMap; }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    /**
     * Never returns, unlike the SDK, which shows Samsung Health's permission screen and reports
     * the user's choices through the returned holder. Here a null store or the never-connected
     * store ends in IllegalStateException.
     */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        if (store == null) throw new IllegalStateException("no HealthDataStore");
        store.checkConnected();
        throw new IllegalStateException("Samsung Health is not available");
    }

    /**
     * Throws instead of giving back a map that tells, for each requested key, whether it is
     * granted, as the SDK does.
     */
    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        if (store == null) throw new IllegalStateException("no HealthDataStore");
        store.checkConnected();
        throw new IllegalStateException("Samsung Health is not available");
    }
}
