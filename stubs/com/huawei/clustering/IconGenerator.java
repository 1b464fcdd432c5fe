// Stand-in for the Huawei map clustering library (not served): supplies marker icons for clusters and single items.
package com.huawei.clustering;

import com.huawei.hms.maps.model.BitmapDescriptor;

public interface IconGenerator<T extends ClusterItem> {
    BitmapDescriptor getClusterIcon(Cluster<T> cluster);
    BitmapDescriptor getClusterItemIcon(T clusterItem);
}
