/*
 * Wraps the payment option read from challenge_payment_option, which is null when absent.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ChallengePricesResponse(
        @SerializedName("challenge_payment_option") val challengePaymentOption: PaymentOption?
)
