/*
 * Wraps a list of quiz answers; Gson serializes it under "questionnaire".
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

data class ChatCategoryQuestionnaireRequest(
    val questionnaire: List<ChatCategoryQuizAnswer>
)
