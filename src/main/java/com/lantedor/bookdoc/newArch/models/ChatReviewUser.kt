/*
 * Holds a user's email, id and optional full name, parsed by Gson.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatReviewUser(
    @SerializedName("email")
    val email: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("fullname")
    val fullName: String?,
)
