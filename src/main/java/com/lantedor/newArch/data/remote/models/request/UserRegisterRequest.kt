package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

//Register request class
data class UserRegisterRequest(
    var email: String?,
    var password: String? = null,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("date_of_birth")
    var dateOfBirth: String?,
    var sex: String?,
    var phone: String?,
    @SerializedName("android_type")
    var androidType: Boolean = true,
    var language: String? = null,
    @SerializedName("app_id")
    var appId: String? = null,
    var employer: String? = null,
    @SerializedName("oauth_app_id")
    var oauthAppId: String? = null,
    @SerializedName("oauth_app_secret")
    var oauthAppSecret: String? = null,
    @SerializedName("oauth_uuid")
    var oauthUuid: String? = null,
    var provider: String? = null,
    var device: String? = null
)
