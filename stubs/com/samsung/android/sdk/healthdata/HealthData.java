// Stand-in for the Samsung Health Data SDK (not served): one record: named values.
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

public class HealthData {
    private final Map<String, Object> values = new HashMap<>();

    public void putLong(String key, long v) { values.put(key, v); }
    public void putInt(String key, int v) { values.put(key, v); }
    public void putDouble(String key, double v) { values.put(key, v); }

    private Number num(String key) {
        Object v = values.get(key);
        return v instanceof Number ? (Number) v : 0;
    }

    public long getLong(String key) { return num(key).longValue(); }
    public int getInt(String key) { return num(key).intValue(); }
    public double getDouble(String key) { return num(key).doubleValue(); }
}
