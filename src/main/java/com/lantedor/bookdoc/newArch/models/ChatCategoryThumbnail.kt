/*
 * Normal and pressed icon URLs for a chat category, read from snake_case JSON keys and
 * Serializable.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatCategoryThumbnail(
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("icon_pressed_url")
    val iconUrlPressed: String,
) : Serializable
