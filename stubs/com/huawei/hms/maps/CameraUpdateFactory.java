// Stand-in for Huawei HMS Maps (not served): builds camera moves.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom, null, null, 0); }
    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target, null, null, null, 0); }
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom, null, null, 0); }
    public static CameraUpdate newCameraPosition(CameraPosition p) {
        return new CameraUpdate(p == null ? null : p.target, p == null ? null : p.zoom, p, null, 0);
    }
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds == null ? null : bounds.getCenter(), null, null, bounds, padding);
    }
}
