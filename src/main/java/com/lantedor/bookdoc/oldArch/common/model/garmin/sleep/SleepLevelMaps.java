/*
 * Groups sleep-stage intervals under the JSON keys deep and light, each a list of SleepMapsTime.
 * Gson leaves a list null when its key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model.garmin.sleep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepLevelMaps {
    @SerializedName("deep")
    private List<SleepMapsTime> deep;

    @SerializedName("light")
    private List<SleepMapsTime> light;

    public List<SleepMapsTime> getDeep() {
        return deep;
    }

    public void setDeep(List<SleepMapsTime> deep) {
        this.deep = deep;
    }

    public List<SleepMapsTime> getLight() {
        return light;
    }

    public void setLight(List<SleepMapsTime> light) {
        this.light = light;
    }
}
