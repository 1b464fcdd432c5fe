// Stand-in for Huawei HMS Maps (not served): called when a map is ready (never, on this host).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
