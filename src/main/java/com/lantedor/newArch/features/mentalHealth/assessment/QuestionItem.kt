/*
 * Holds one question with its StressType, answer format and an answer defaulting to null.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

data class QuestionItem
    (
    val id: Int,
    val question: Int,
    val type : StressType,
    val answerType: AnswerType = AnswerType.TYPE_0123,
    val answer: Int? = null
)
