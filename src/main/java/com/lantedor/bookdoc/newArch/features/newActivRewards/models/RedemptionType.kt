/*
 * Ways a user reward is redeemed; Gson matches the annotation strings, so the JSON string QRCODE
 * maps to QR_CODE even though the constant name differs.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import com.google.gson.annotations.SerializedName

enum class RedemptionType(val value: String) {
    @SerializedName("QRCODE")
    QR_CODE("QRCODE"),
    @SerializedName("PROMOCODE")
    PROMO_CODE("PROMOCODE"),
    @SerializedName("URL")
    URL("URL"),
    @SerializedName("BARCODE")
    BARCODE("BARCODE"),
    @SerializedName("BARCODE2")
    BARCODE2("BARCODE2")
}
