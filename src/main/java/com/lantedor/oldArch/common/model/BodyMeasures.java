package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Body of a Nokia Health measure answer: the groups of body measures (weight, height and so on),
 * as the service gives them.
 */
public class BodyMeasures {
    @SerializedName("updatetime")
    private long updateTime;

    @SerializedName("measuregrps")
    private List<Map<String, Object>> measureGroups;

    public long getUpdateTime() {
        return updateTime;
    }

    public List<Map<String, Object>> getMeasureGroups() {
        return measureGroups;
    }
}
