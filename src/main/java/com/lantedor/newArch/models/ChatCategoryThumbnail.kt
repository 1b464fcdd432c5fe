/*
 * Gson maps the snake_case JSON keys onto a category's normal and pressed icon URLs.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatCategoryThumbnail(
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("icon_pressed_url")
    val iconUrlPressed: String,
): Serializable
