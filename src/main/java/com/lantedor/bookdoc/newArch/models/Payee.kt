/*
 * Gson model of a payee. Only id is non-null, and rating defaults to null only when the object is
 * built in Kotlin code.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Payee(
    @SerializedName("avatar")
    val avatar: AvatarImage?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name_with_title")
    val nameWithTitle: String?,
    val specialties: List<Specialty>?,
    val rating: Float? = null
)
