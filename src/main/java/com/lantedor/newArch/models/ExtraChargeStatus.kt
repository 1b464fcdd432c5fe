/*
 * Maps the server's snake_case status strings to three charge states when Gson parses JSON.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

enum class ExtraChargeStatus {
    @SerializedName("pending_payment")
    PENDING_PAYMENT,
    @SerializedName("paid")
    PAID,
    @SerializedName("expired")
    EXPIRED
}
