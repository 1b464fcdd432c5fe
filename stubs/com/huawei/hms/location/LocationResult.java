// Stand-in for Huawei HMS Location (not served): a batch of fixes.
package com.huawei.hms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? Collections.emptyList() : new ArrayList<>(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest fix, or null for an empty batch. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
