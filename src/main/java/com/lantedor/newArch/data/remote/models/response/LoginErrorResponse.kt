/*
 * Holds the error messages and failed attempt count from a login error body.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
    val errors: List<String>?,
    @SerializedName("failed_attempts")
    val failedAttempts: Int?
)
