/*
 * Parcelable challenge poster holding an image URL, read from image_url, and optional options.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengePoster(@SerializedName("image_url") val imageUrl: String?, val options: ChallengePosterOptions?): Parcelable
