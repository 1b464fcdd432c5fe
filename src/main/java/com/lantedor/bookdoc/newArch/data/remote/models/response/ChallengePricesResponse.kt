/*
 * Holds the challenge payment option that Gson reads from the challenge_payment_option key.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ChallengePricesResponse(
    @SerializedName("challenge_payment_option")
    val challengePaymentOption: PaymentOption?
)
