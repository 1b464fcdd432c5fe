/*
 * Wraps one assessment body under the stress_assessment JSON key for Gson.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AssessmentRequest(
    @SerializedName("stress_assessment")
    val assessment: AssessmentBody
)
