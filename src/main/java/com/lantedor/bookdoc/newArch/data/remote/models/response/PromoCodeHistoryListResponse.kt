/*
 * Gson-read wrapper around the user_promo_codes list of promo code history entries; the list may
 * be null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PromoCodeHistoryListResponse(
    @SerializedName("user_promo_codes")
    var userPromoCodes: List<PromoCodeHistoryResponse>?
)
