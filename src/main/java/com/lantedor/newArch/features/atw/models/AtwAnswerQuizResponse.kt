/*
 * Gson-parsed reply to a quiz answer; status stays null when absent.
 */
package com.lantedor.newArch.features.atw.models

import com.google.gson.annotations.SerializedName

data class AtwAnswerQuizResponse(
    @SerializedName("status")
    val status: String?,
)
