/*
 * Gson model of an owner, where the JSON key leave maps to isOnLeave.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("leave")
    val isOnLeave: Boolean?,
    val id: Int,
    val name: String?
)
