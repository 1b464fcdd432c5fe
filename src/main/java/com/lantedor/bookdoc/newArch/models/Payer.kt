/*
 * Gson model of a payer where the JSON key fullname maps to fullName and every field is nullable.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Payer(
    @SerializedName("email")
    val email: String?,
    @SerializedName("fullname")
    val fullName: String?,
    @SerializedName("id")
    val id: Int?,
    val avatar: AvatarImage?
)
