/*
 * Pairs a question id with its answer, which is always sent as text.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data.request

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("answer")
    val answer: String,
)
