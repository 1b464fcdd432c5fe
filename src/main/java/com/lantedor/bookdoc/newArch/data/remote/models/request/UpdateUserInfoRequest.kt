/*
 * Gson request body for profile updates, sending dob as date_of_birth and gender as sex; only
 * names and gender default to null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class UpdateUserInfoRequest (
    val email:String?,
    val phone: String?,
    @SerializedName("date_of_birth")
    val dob: String?,
    @SerializedName("first_name")
    val firstName:String? = null,
    @SerializedName("last_name")
    val lastName:String? = null,
    @SerializedName("sex")
    val gender:String? = null
)
