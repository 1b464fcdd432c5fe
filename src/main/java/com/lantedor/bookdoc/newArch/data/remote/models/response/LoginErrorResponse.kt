/*
 * Gson model for a failed login: error messages and failed-attempt count.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
    val errors: List<String?>?,
    @SerializedName("failed_attempts")
    val failedAttempts: Int?
)
