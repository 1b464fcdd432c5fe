/*
 * Wraps the "user_promo_codes" JSON array as a list of HistoryPromotion entries; the list is null,
 * not empty, when the key is absent.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPromotionResponse {
    @SerializedName("user_promo_codes")
    private List<HistoryPromotion> listHistory;

    public List<HistoryPromotion> getListHistory() {
        return listHistory;
    }

    public void setListHistory(List<HistoryPromotion> listHistory) {
        this.listHistory = listHistory;
    }

}
