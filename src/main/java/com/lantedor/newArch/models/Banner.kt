/*
 * Maps a banner's image, link, id and name from JSON; priority keeps its own field name.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image") val imageUrl: String?,
    val priority: Int?,
    @SerializedName("url") val link: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
