// Stand-in for the Huawei map clustering library (not served): groups items into grid cells sized by the camera zoom and shows one marker per group.
package com.huawei.clustering;

import android.content.Context;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements HuaweiMap.OnCameraIdleListener {
    public interface Callbacks<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
        boolean onClusterItemClick(T clusterItem);
    }

    private final HuaweiMap map;
    private final List<T> items = new ArrayList<>();
    private final List<Cluster<T>> clusters = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private IconGenerator<T> iconGenerator;
    private Callbacks<T> callbacks;

    public ClusterManager(Context context, HuaweiMap map) {
        this.map = map;
    }

    public void setIconGenerator(IconGenerator<T> generator) { iconGenerator = generator; }
    public void setCallbacks(Callbacks<T> callbacks) { this.callbacks = callbacks; }
    public Callbacks<T> getCallbacks() { return callbacks; }
    public void addItem(T item) { if (item != null) items.add(item); }
    public void clearItems() { items.clear(); }
    public List<Cluster<T>> getClusters() { return new ArrayList<>(clusters); }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    /** Cells are 360 / 2^zoom / 8 degrees wide, so items closer than about one eighth of a world tile merge. */
    public void cluster() {
        CameraPosition cam = map == null ? null : map.getCameraPosition();
        double cell = 360.0 / Math.pow(2, cam == null ? 0 : cam.zoom) / 8.0;
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T it : items) {
            String key = Math.floor(it.getLatitude() / cell) + ":" + Math.floor(it.getLongitude() / cell);
            cells.computeIfAbsent(key, k -> new ArrayList<>()).add(it);
        }
        clusters.clear();
        for (List<T> group : cells.values()) {
            double lat = 0, lng = 0;
            for (T it : group) { lat += it.getLatitude(); lng += it.getLongitude(); }
            clusters.add(new Cluster<>(lat / group.size(), lng / group.size(), group));
        }
        if (map == null) return;
        markers.clear();
        for (Cluster<T> c : clusters) {
            MarkerOptions o = new MarkerOptions().position(new LatLng(c.getLatitude(), c.getLongitude()));
            if (c.getItems().size() == 1) {
                T only = c.getItems().get(0);
                o.title(only.getTitle()).snippet(only.getSnippet());
                if (iconGenerator != null) o.icon(iconGenerator.getClusterItemIcon(only));
            } else if (iconGenerator != null) {
                o.icon(iconGenerator.getClusterIcon(c));
            }
            Marker m = map.addMarker(o);
            if (m != null) {
                m.setTag(c);
                markers.add(m);
            }
        }
    }
}
