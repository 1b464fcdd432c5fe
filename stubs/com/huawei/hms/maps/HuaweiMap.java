// Stand-in for Huawei HMS Maps (not served): the map controller, supplied only by a map engine; SupportMapFragment here never produces one.
package com.huawei.hms.maps;

import android.view.View;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

public abstract class HuaweiMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public abstract int getMapType();
    public abstract void setMapType(int type);
    public abstract boolean isMyLocationEnabled();
    public abstract void setMyLocationEnabled(boolean enabled);
    public abstract boolean setMapStyle(MapStyleOptions style);
    public abstract UiSettings getUiSettings();
    public abstract Projection getProjection();
    public abstract CameraPosition getCameraPosition();
    public abstract void moveCamera(CameraUpdate update);
    public abstract void animateCamera(CameraUpdate update);
    public abstract void animateCamera(CameraUpdate update, CancelableCallback callback);
    public abstract void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback);
    public abstract Marker addMarker(MarkerOptions options);
    public abstract void clear();
    public abstract void setInfoWindowAdapter(InfoWindowAdapter adapter);
    public abstract void setOnInfoWindowClickListener(OnInfoWindowClickListener l);
    public abstract void setOnMarkerClickListener(OnMarkerClickListener l);
    public abstract void setOnMapClickListener(OnMapClickListener l);
    public abstract void setOnCameraIdleListener(OnCameraIdleListener l);
    public abstract void setLocationSource(LocationSource source);
}
