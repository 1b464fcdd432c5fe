/*
 * Maps a banner from the JSON keys image, priority and url, all nullable.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName(value = "image") val imageUrl: String?,
    val priority: Int?,
    @SerializedName(value = "url") val link: String?
)
