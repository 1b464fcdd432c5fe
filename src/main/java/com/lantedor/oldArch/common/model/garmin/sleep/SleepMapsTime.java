/*
 * Holds one sleep interval as start and end second counts bound by Gson. Both are long and default
 * to 0 when their key is absent, and nothing here checks that the end comes after the start.
 */
package com.lantedor.oldArch.common.model.garmin.sleep;

import com.google.gson.annotations.SerializedName;

public class SleepMapsTime {
    @SerializedName("startTimeInSeconds")
    private long startTimeInSeconds;
    @SerializedName("endTimeInSeconds")
    private long endTimeInSeconds;

    public long getStartTimeInSeconds() {
        return startTimeInSeconds;
    }

    public void setStartTimeInSeconds(long startTimeInSeconds) {
        this.startTimeInSeconds = startTimeInSeconds;
    }

    public long getEndTimeInSeconds() {
        return endTimeInSeconds;
    }

    public void setEndTimeInSeconds(long endTimeInSeconds) {
        this.endTimeInSeconds = endTimeInSeconds;
    }
}
