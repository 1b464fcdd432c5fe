/*
 * Gson-mapped payment response whose fields are read from snake_case JSON keys; amount is the only
 * mutable field.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

data class EmcPaymentResponse(
    val id: Int,
    @SerializedName("merchant_key") val merchantKey: String?,
    @SerializedName("merchant_code") val merchantCode: String?,
    @SerializedName("callback_url") val callbackUrl: String?,
    @SerializedName("ref_no") val refNo: String?,
    @SerializedName("token_id") val tokenId: String?,
    var amount: Double?
): MapToModel<EmcPaymentResponse> {
    /**
     * The MapToModel mapping step is the identity here: it returns this same instance.
     */
    override fun toModel(): EmcPaymentResponse = this
}
