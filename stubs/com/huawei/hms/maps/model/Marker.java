// Stand-in for Huawei HMS Maps (not served): a placed marker holding its options, tag, z-index and info-window state.
package com.huawei.hms.maps.model;

public class Marker {
    private LatLng position;
    private String title;
    private String snippet;
    private Object tag;
    private float zIndex;
    private boolean infoWindowShown;

    /**
     * Copies the position, title, snippet and z-index but drops the options' icon, so a marker in
     * this stub keeps no icon, unlike a real map marker, which is drawn with it.
     */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.zIndex = options.getZIndex();
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String s) { snippet = s; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
}
