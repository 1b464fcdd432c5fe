/*
 * Gson-parsed promo code history entry; created_at and expire_time map to nullable Long fields.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PromoCodeHistoryResponse(
    var code:String?,
    @SerializedName("created_at") var createdDate: Long?,
    @SerializedName("expire_time") var expiredDate: Long?
)
