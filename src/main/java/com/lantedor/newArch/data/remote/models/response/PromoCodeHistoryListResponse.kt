/*
 * Gson wrapper for the user_promo_codes array; the list stays null when that key is missing.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PromoCodeHistoryListResponse(
    @SerializedName("user_promo_codes")
    var userPromoCodes: List<PromoCodeHistoryResponse>?
)
