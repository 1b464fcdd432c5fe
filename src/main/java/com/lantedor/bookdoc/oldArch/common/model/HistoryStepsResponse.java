/*
 * Gson wrapper for the "user_award_point_histories" array, read into a list of the HistorySteps
 * type imported from another package; the list is null if the key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.lantedor.oldArch.common.model.HistorySteps;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryStepsResponse {

    @SerializedName("user_award_point_histories")
    private List<HistorySteps> listHistory;

    public List<HistorySteps> getListHistory() {
        return listHistory;
    }

    public void setListHistory(List<HistorySteps> listHistory) {
        this.listHistory = listHistory;
    }
}
