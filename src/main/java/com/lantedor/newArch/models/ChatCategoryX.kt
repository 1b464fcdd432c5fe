/*
 * Serializable chat category with id, name and icon pair, plus three nullable flags that Gson
 * reads from snake_case keys.
 */
package com.lantedor.newArch.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChatCategoryX(
    val id: Int,
    val name: String,
    val icons: ChatCategoryThumbnail,
    @SerializedName("is_campaign")
    val isCampaign: Boolean? = null,
    @SerializedName("has_quiz")
    val hasQuiz: Boolean? = null,
    @SerializedName("body_part_enabled")
    val bodyPartEnabled: Boolean? = null,
): Serializable
