/*
 * Gson-mapped reply carrying an initial message and a list of suggested questions, either of which
 * may be null.
 */
package com.lantedor.bookdoc.newArch.data.repository

import com.google.gson.annotations.SerializedName

data class AskAbeResponse(
    @SerializedName("initial_message")
    val initialMessage: String?,
    @SerializedName("suggestion_questions")
    val suggestionQuestions: List<String>?
)
