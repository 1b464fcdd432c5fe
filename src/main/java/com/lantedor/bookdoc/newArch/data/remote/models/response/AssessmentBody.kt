/*
 * Groups stress_type, an Int score and type; score is numeric here but a String in Assessment.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.Assessment
import com.google.gson.annotations.SerializedName

data class AssessmentBody(
    @SerializedName("stress_type")
    val stressType: String,
    val score: Int,
    val type: String,
)
