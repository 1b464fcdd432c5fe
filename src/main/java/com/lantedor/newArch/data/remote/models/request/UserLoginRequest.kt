package com.lantedor.newArch.data.remote.models.request

import android.os.Build
import com.google.gson.annotations.SerializedName

//Login request class
data class UserLoginRequest(
    var email: String,
    var password: String,
    var device: String?,
    @SerializedName("android_type")
    var androidType: Boolean = true,
    @SerializedName("os_version")
    var osVersion: String = Build.VERSION.RELEASE,
    var version: String = "5.19.20",
    @SerializedName("token_type")
    var tokenType: String = "hpk",
)
