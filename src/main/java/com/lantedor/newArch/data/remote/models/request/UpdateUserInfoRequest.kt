/*
 * Body for updating profile fields, where dob is sent as date_of_birth and gender as sex.
 */
package com.lantedor.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass email, phone and dob, though each may be null, while the name and gender
 * fields default to null.
 */
data class UpdateUserInfoRequest(
    val email: String?,
    val phone: String?,
    @SerializedName("date_of_birth")
    val dob: String?,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("sex")
    val gender: String? = null,
)
