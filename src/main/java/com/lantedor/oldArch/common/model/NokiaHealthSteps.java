package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Body of a Nokia Health activity answer: one entry per day, as the service gives it (date, steps,
 * distance, calories).
 */
public class NokiaHealthSteps {
    @SerializedName("activities")
    private List<Map<String, Object>> activities;

    public List<Map<String, Object>> getActivities() {
        return activities;
    }
}
