/*
 * Groups the payment options from one response into four optional lists keyed by JSON name. Saved
 * payment methods use the card response type, while online banking, e-wallet and credit card
 * entries share the other payment-method type.
 */
package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.models.CreditDebitCardPaymentMethodResponse
import com.lantedor.newArch.models.OtherPaymentMethodResponse
import com.google.gson.annotations.SerializedName

data class PaymentListResponse(
    @SerializedName("saved_payment_method")
    val savedPaymentMethod: List<CreditDebitCardPaymentMethodResponse>?,
    @SerializedName("online_banking")
    val onlineBanking: List<OtherPaymentMethodResponse>?,
    @SerializedName("ewallet")
    val ewallet: List<OtherPaymentMethodResponse>?,
    @SerializedName("credit_card")
    val creditCard: List<OtherPaymentMethodResponse>?
)
