/*
 * Gson model of one promo code in a user's history: the JSON "code" key fills name, and
 * "created_at" and "expire_time" fill two long timestamps.
 */
package com.lantedor.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HistoryPromotion {
    @SerializedName("code")
    private String name;

    /**
     * Stored as a raw long with no unit conversion; a missing key leaves it 0.
     */
    @SerializedName("created_at")
    private long activatedDate;

    @SerializedName("expire_time")
    private long expiredDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getActivatedDate() {
        return activatedDate;
    }

    public void setActivatedDate(long activatedDate) {
        this.activatedDate = activatedDate;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

}
