/*
 * Holds the leave-challenge reply's "status" value as plain text.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwLeaveChallengeResponse(
    @SerializedName("status")
    val status: String
)
