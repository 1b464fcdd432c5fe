/*
 * Gson-mapped opening chat content, where snake_case JSON keys map to nullable camelCase fields.
 */
package com.lantedor.newArch.data.repository

import com.google.gson.annotations.SerializedName

data class AskAbeResponse(
    @SerializedName("initial_message")
    val initialMessage: String?,
    @SerializedName("suggestion_questions")
    val suggestionQuestions: List<String>?
)
