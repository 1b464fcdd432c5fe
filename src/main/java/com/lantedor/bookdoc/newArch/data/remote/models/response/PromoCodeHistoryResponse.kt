/*
 * One promo code history entry read by Gson: the code with its created_at and expire_time values,
 * all nullable.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PromoCodeHistoryResponse(
    var code: String?,
    @SerializedName("created_at")
    var createdDate: Long?,
    @SerializedName("expire_time")
    var expiredDate: Long?,
)
