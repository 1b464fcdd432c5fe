/*
 * Ways to redeem a reward. Gson maps each wire string, and value holds the same string.
 */
package com.lantedor.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RedemptionType(val value: String) {
    /**
     * Some constant names differ from their strings, so name gives QR_CODE and not QRCODE.
     */
    @SerializedName("QRCODE")
    QR_CODE("QRCODE"),
    @SerializedName("PROMOCODE")
    PROMO_CODE("PROMOCODE"),
    @SerializedName("PROMOCODE2")
    PROMO_CODE_2("PROMOCODE2"),
    @SerializedName("URL")
    URL("URL"),
    @SerializedName("BARCODE")
    BARCODE("BARCODE"),
    @SerializedName("BARCODE2")
    BARCODE2("BARCODE2"),
}
