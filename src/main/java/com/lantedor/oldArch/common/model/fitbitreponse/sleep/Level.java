/*
 * Holds one sleep-levels block as Gson binds it from JSON. The "summary" object becomes a
 * LevelSummary, and the "data" and "shortData" arrays each become a list of LevelData. Any key
 * missing from the input leaves its field null.
 */
package com.lantedor.oldArch.common.model.fitbitreponse.sleep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Level {
    @SerializedName("summary")
    private LevelSummary summary;
    @SerializedName("data")
    private List<LevelData> dataList;
    @SerializedName("shortData")
    private List<LevelData> shortDataList;

    public LevelSummary getSummary() {
        return summary;
    }

    public void setSummary(LevelSummary summary) {
        this.summary = summary;
    }

    public List<LevelData> getDataList() {
        return dataList;
    }

    public void setDataList(List<LevelData> dataList) {
        this.dataList = dataList;
    }

    public List<LevelData> getShortDataList() {
        return shortDataList;
    }

    public void setShortDataList(List<LevelData> shortDataList) {
        this.shortDataList = shortDataList;
    }
}
