/*
 * Groups health chart readings into three Gson-read lists keyed high, pre high and ideal. Each
 * getter returns null when its key is missing.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataChartHealthStatusResponse {
    @SerializedName("high")
    private List<Blood> high;
    @SerializedName("pre high")
    private List<Blood> preHigh;
    @SerializedName("ideal")
    private List<Blood> ideal;

    public List<Blood> getHigh() {
        return high;
    }

    public void setHigh(List<Blood> high) {
        this.high = high;
    }

    public List<Blood> getPreHigh() {
        return preHigh;
    }

    public void setPreHigh(List<Blood> preHigh) {
        this.preHigh = preHigh;
    }

    public List<Blood> getIdeal() {
        return ideal;
    }

    public void setIdeal(List<Blood> ideal) {
        this.ideal = ideal;
    }
}
