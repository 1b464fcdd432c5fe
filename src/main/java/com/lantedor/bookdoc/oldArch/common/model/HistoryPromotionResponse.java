/*
 * Gson wrapper whose only content is the "user_promo_codes" array, read into a list of
 * HistoryPromotion; the list is null if the key is absent.
 */
package com.lantedor.bookdoc.oldArch.common.model;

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
