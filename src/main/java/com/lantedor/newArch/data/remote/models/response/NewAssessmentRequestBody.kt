/*
 * Request body that wraps the assessment under the "stress_assessment" key.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class NewAssessmentRequestBody(
    @SerializedName("stress_assessment")
    val assessment: NewAssessment
)
