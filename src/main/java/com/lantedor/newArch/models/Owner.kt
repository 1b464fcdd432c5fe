/*
 * A Gson-mapped owner record in which the JSON key leave fills isOnLeave.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class Owner(
    val id: Int,
    val name: String?,
    @SerializedName("leave") val isOnLeave: Boolean?
)
