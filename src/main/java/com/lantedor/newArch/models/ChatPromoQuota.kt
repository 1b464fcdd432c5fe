/*
 * Holds the total and used QR quota counts from JSON; either may be null.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatPromoQuota(
    @SerializedName("total_qr_quota") val totalQrQuota: Int?,
    @SerializedName("used_qr_quota") val usedQrQuota: Int?
)
