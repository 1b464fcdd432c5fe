/*
 * Parcelable health tip category filled by Gson, with icon_url mapped to iconUrl so it can travel
 * in Android Bundles.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthTipCategory(
    val id: Int? = 0,
    val name: String? = "",
    @SerializedName("icon_url")
    val iconUrl: String? = "",
) : Parcelable
