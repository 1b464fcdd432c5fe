package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the challenge join and upgrade requests: the chosen entry, prize, promo and payment
 * method, and the participant's contact details. Fields left null are omitted from the JSON.
 */
data class PremiumChallengeBody(
    @SerializedName("amount") val amount: Float? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("prize_option_id") val prizeOptionId: Int? = null,
    @SerializedName("promo_code") val promoName: String? = null,
    @SerializedName("promo_campaign_id") val promoCampaignId: Long? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address_id") val addressId: Int? = null,
    @SerializedName("staff_id") val staffId: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: Int? = null,
    @SerializedName("payment_option_id") val paymentType: Int? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("id_number") val idNumber: String? = null,
    @SerializedName("receive_updates") val receiveUpdates: Boolean? = null,
)
