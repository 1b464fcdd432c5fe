/*
 * Gson model of one occupant; it is Parcelable so it can be passed in an Intent or Bundle.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtwOccupant(
    @SerializedName("name")
    val name: String?,
    @SerializedName("profile_picture_url")
    val profilePictureUrl: String?,
    @SerializedName("me")
    val me: Boolean?
): Parcelable
