/*
 * Gson response body holding only a nullable challenge id read from "challenge_id".
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PaymentResponseNopChallenge(
    @SerializedName("challenge_id")
    val challengeId: Int?
)
