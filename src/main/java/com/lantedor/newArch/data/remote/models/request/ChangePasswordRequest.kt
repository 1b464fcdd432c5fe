package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/** New password with its confirmation, authorised by the current one. */
data class ChangePasswordRequest(
    @SerializedName("current_password") val currentPassword: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirmation") val passwordConfirmation: String,
)
