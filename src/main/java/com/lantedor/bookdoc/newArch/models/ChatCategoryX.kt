/*
 * A chat category with its icons; id, name and icons bind by property name, and the flags by
 * snake_case keys.
 */
package com.lantedor.bookdoc.newArch.models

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
) : Serializable
