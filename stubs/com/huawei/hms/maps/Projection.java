// Stand-in for Huawei HMS Maps (not served): screen/map coordinate conversion, supplied by a map engine (none on this host).
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;

public abstract class Projection {
    public abstract Point toScreenLocation(LatLng location);

    public abstract VisibleRegion getVisibleRegion();
}
