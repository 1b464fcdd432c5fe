/*
 * Carries merchant, payment option, cost, currency and token fields returned when joining a
 * programme. Gson maps each snake_case key to its property, and every field is nullable, so a
 * missing key leaves null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import androidx.annotation.Keep
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

@Keep
data class JoinProgrammeMetadataResponse(
    @SerializedName("merchant_key")
    val merchantKey: String?,
    @SerializedName("merchant_code")
    val merchantCode: String?,
    @SerializedName("callback_url")
    val callbackUrl: String?,
    @SerializedName("ref_no")
    val refNo: String?,
    val id: Int?,
    @SerializedName("payment_option_id")
    val paymentOptionId: String?,
    val cost: Float?,
    val currency: String?,
    val description: String?,
    @SerializedName("token_id")
    val tokenId: String?
) : MapToModel<JoinProgrammeMetadataResponse> {
    /**
     * Returns the same instance, so this response also serves as its own model.
     */
    override fun toModel() = this
}
