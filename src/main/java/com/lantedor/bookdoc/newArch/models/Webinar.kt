/*
 * Describes one webinar decoded by Gson from snake_case JSON keys. Its status is read directly
 * into the webinar adapter's status type.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.newArch.features.adapters.WebinarAdapter
import com.google.gson.annotations.SerializedName

data class Webinar(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("status")
    val status: WebinarAdapter.WebinarStatus,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("webinar_comments")
    val webinarComments: List<WebinarComment>
)
