/*
 * Gson model of the display content for one checkpoint: three numbered titles, a description and a
 * banner image URL, all nullable.
 */
package com.lantedor.newArch.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class HomecomingCheckpointInfo(
    @SerializedName("title_1")
    val title1: String? = null,

    @SerializedName("title_2")
    val title2: String? = null,

    @SerializedName("title_3")
    val title3: String? = null,

    val description: String? = null,

    @SerializedName("banner_image_url")
    val bannerUrl: String? = null
)
