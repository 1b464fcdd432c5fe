/*
 * One interval of a sleep stage, with start and end read by Gson into long fields. Nothing here
 * checks that the end comes after the start or that the interval is non-empty.
 */
package com.lantedor.bookdoc.oldArch.common.model.garmin.sleep;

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
