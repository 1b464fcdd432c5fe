/*
 * Gson and Parcelable model of a doctor's id, name and profile picture URL, with every field
 * nullable and defaulting to null.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DoctorShallowJson(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("profile_picture") val profilePictureUrl: String? = null
) : Parcelable
