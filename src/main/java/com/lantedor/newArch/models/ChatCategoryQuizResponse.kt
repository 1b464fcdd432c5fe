/*
 * A chat category's quiz parsed by Gson: its id, name and question list, each defaulting to null.
 */
package com.lantedor.newArch.models

import com.lantedor.newArch.data.remote.models.response.QuizQuestion
import com.google.gson.annotations.SerializedName

data class ChatCategoryQuizResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("questions") val questions: List<QuizQuestion>? = null
)
