/*
 * Holds one question with its chosen answer and selection flag. The answer starts at -1, and the
 * answer type defaults to TYPE_0123.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment

import com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.assessmentQuestions.AnswerType

data class QuestionItem(
    var question: String,
    var answer: Int? = -1,
    var selected: Boolean = false,
    val type: String = "",
    val answerType: AnswerType = AnswerType.TYPE_0123
)
