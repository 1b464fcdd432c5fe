// Stand-in for the Huawei map clustering library (not served): an item placed on the map.
package com.huawei.clustering;

public interface ClusterItem {
    double getLatitude();
    double getLongitude();
    String getTitle();
    String getSnippet();
}
