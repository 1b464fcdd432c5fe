/*
 * Gson model for one promotion-code history entry: the "code" string plus two long values read
 * from "created_at" and "expire_time".
 */
package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

public class HistoryPromotion {

    /**
     * The JSON key is "code" even though the field and its accessors are called name.
     */
    @SerializedName("code")
    private String name;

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
