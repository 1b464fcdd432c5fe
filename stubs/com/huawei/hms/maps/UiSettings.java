// Stand-in for Huawei HMS Maps (not served): map UI switches held as flags.
package com.huawei.hms.maps;

public class UiSettings {
    private boolean zoomGestures = true, zoomControls = true, myLocationButton = true, mapToolbar = true;
    private boolean scrollGestures = true, rotateGestures = true, tiltGestures = true;

    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setZoomGesturesEnabled(boolean b) { zoomGestures = b; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean b) { myLocationButton = b; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setMapToolbarEnabled(boolean b) { mapToolbar = b; }

    public void setAllGesturesEnabled(boolean b) {
        zoomGestures = b;
        scrollGestures = b;
        rotateGestures = b;
        tiltGestures = b;
    }
}
