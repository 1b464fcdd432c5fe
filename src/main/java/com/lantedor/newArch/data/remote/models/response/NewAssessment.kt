/*
 * Gson model of one stress assessment: its type, score and stress type.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class NewAssessment(
    @SerializedName("stress_type")
    val stressType: String,
    val score: Int,
    val type: String
)
