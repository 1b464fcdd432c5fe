/*
 * Barcode image url from JSON; @Parcelize generates the Parcelable implementation, letting it
 * travel in Bundles.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarcodeImage(
    @SerializedName("url")
    val url: String?,
) : Parcelable
