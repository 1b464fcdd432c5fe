/*
 * Both fields have defaults, so a missing current_date stays empty and a missing user_status stays
 * null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("current_date")
    val currentDate: String? = "",
    @SerializedName("user_status")
    val userStatus: String? = null,
)
