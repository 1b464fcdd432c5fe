/*
 * Gson model for a status response carrying an int "average_steps" and the nested "last_blood"
 * object, read through getters and set through setters.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HealthStatusResponse {

    @SerializedName("average_steps")
    private int averageSteps;

    /**
     * Stays null when the JSON has no "last_blood" key, because Gson leaves absent fields unset.
     */
    @SerializedName("last_blood")
    private Blood lastBlood;

    public int getAverageSteps() {
        return averageSteps;
    }

    public void setAverageSteps(int averageSteps) {
        this.averageSteps = averageSteps;
    }

    public Blood getLastBlood() {
        return lastBlood;
    }

    public void setLastBlood(Blood lastBlood) {
        this.lastBlood = lastBlood;
    }
}
