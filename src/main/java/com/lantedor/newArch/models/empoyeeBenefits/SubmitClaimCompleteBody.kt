/*
 * Wraps an optional reference_no JSON field, which is null when the key is absent.
 */
package com.lantedor.newArch.models.empoyeeBenefits

import com.google.gson.annotations.SerializedName

data class SubmitClaimCompleteBody(
    @SerializedName("reference_no")
    val referenceNo: String?
)
