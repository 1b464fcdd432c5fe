/*
 * Holds a banner's optional image URL and its options, read from JSON by Gson and parcelable for
 * Android components.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeBanner(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val options: ChallengeBannerOptions?
) : Parcelable
