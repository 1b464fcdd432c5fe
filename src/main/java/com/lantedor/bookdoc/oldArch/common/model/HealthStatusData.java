/*
 * Gson-mapped holder for one reading: a long time value, an int group id, and systolic and
 * diastolic ints, each with a plain getter and setter and no checks of its own.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HealthStatusData {

    @SerializedName("time")
    private long time;

    /**
     * Filled from the JSON key "uuid", so the payload must carry a number under that key for this
     * int field.
     */
    @SerializedName("uuid")
    private int measureGroupId;

    @SerializedName("systolic")
    private int systolic;

    @SerializedName("diastolic")
    private int diastolic;

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMeasureGroupId() {
        return measureGroupId;
    }

    public void setMeasureGroupId(int measureGroupId) {
        this.measureGroupId = measureGroupId;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
