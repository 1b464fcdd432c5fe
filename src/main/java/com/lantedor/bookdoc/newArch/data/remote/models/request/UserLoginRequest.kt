/*
 * Gson login request body; callers supply email, password and a nullable device.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Defaults mark the client as Android, read Build.VERSION.RELEASE at construction, and set a fixed
 * version and an fcm token type.
 */
data class UserLoginRequest(
    var email: String,
    var password: String,
    var device: String?,
    @SerializedName("android_type")
    var androidType: Boolean = true,
    @SerializedName("os_version")
    var osVersion: String = Build.VERSION.RELEASE,
    var version: String = "5.16.55",
    @SerializedName("token_type")
    var tokenType: String = "fcm"
)
