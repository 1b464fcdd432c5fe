package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName
import com.lantedor.newArch.models.userinfo.ProgrammeDetails
import com.lantedor.newArch.utils.MapToModel

/** The employer programme (insurance policy) the user is enrolled in, as the landing page sends it. */
data class ProgrammeDetailsResponse(
    @SerializedName("policy_number") val policyNumber: String? = null,
    @SerializedName("expiry_date") val expiryDate: String? = null,
) : MapToModel<ProgrammeDetails> {
    override fun toModel() = ProgrammeDetails(policyNumber, expiryDate)
}
