/*
 * Parcelable reviewer record from JSON; a missing email defaults to an empty string and a missing
 * id to 0, and the full name may be null.
 */
package com.lantedor.newArch.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatReviewUser(
    @SerializedName("email") val email: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("fullname") val fullName: String?,
) : Parcelable
