// Stand-in for the Huawei map clustering library (not served): a group of nearby items at the mean of their positions.
package com.huawei.clustering;

import java.util.List;

public class Cluster<T extends ClusterItem> {
    private final double latitude;
    private final double longitude;
    private final List<T> items;

    public Cluster(double latitude, double longitude, List<T> items) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.items = items;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public List<T> getItems() { return items; }
}
