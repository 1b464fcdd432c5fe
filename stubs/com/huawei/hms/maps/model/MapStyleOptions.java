// Stand-in for Huawei HMS Maps (not served): a JSON map style.
package com.huawei.hms.maps.model;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
