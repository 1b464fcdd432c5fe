// Stand-in for Huawei HMS Maps (not served): an app-supplied source of my-location fixes.
package com.huawei.hms.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
