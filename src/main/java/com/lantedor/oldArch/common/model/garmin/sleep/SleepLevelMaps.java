/*
 * Holds the deep and light sleep interval lists that Gson binds from keys of the same names.
 * Either list is null when its key is missing, and an empty JSON array gives an empty list.
 */
package com.lantedor.oldArch.common.model.garmin.sleep;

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
