/*
 * A chat category's quiz as parsed by Gson; every field is nullable and defaults to null.
 */
package com.lantedor.bookdoc.newArch.models

import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("questions")
    val questions: List<ChatCategoryQuizQuestion>? = null
)
