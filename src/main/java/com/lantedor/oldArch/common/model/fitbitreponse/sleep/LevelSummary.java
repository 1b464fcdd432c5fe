/*
 * Groups four LevelSummaryData objects, one per sleep stage, each bound by Gson from the JSON key
 * of the same name. A stage absent from the input stays null, so callers of getDeep, getLight,
 * getRem or getWake must handle null.
 */
package com.lantedor.oldArch.common.model.fitbitreponse.sleep;

import com.google.gson.annotations.SerializedName;

public  class LevelSummary {
    @SerializedName("deep")
    private LevelSummaryData deep;
    @SerializedName("light")
    private LevelSummaryData light;
    @SerializedName("rem")
    private LevelSummaryData rem;
    @SerializedName("wake")
    private LevelSummaryData wake;

    public LevelSummaryData getDeep() {
        return deep;
    }

    public void setDeep(LevelSummaryData deep) {
        this.deep = deep;
    }

    public LevelSummaryData getLight() {
        return light;
    }

    public void setLight(LevelSummaryData light) {
        this.light = light;
    }

    public LevelSummaryData getRem() {
        return rem;
    }

    public void setRem(LevelSummaryData rem) {
        this.rem = rem;
    }

    public LevelSummaryData getWake() {
        return wake;
    }

    public void setWake(LevelSummaryData wake) {
        this.wake = wake;
    }
}
