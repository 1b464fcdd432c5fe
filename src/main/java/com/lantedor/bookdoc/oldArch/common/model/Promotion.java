package com.lantedor.bookdoc.oldArch.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a promo code: the server's message and, when the code was taken, the promotion's
 * expiry.
 */
public class Promotion {
    @SerializedName("message")
    private String message;

    @SerializedName("promo_expire")
    private int promoExpire;

    public String getMessage() {
        return message;
    }

    public int getPromoExpire() {
        return promoExpire;
    }
}
