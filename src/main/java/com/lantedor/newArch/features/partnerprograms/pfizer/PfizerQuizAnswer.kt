/*
 * Models a quiz answer as one of three sealed variants that share a question id. Yes/no and
 * free-text answers always carry an answer id, while an image answer may leave it null. Because
 * the interface is sealed, a `when` over it can be exhaustive.
 */
package com.lantedor.newArch.features.partnerprograms.pfizer

import java.io.File

sealed interface PfizerQuizAnswer {
    val questionId: Int
    val answerId: Int?

    data class YesNoAnswer(
        override val questionId: Int,
        override val answerId: Int,
        val isYes: Boolean = false
    ) : PfizerQuizAnswer

    data class FreeTextAnswer(
        override val questionId: Int,
        override val answerId: Int,
        val text: String
    ) : PfizerQuizAnswer

    data class ImageAnswer(
        override val questionId: Int,
        override val answerId: Int?,
        val image: File
    ) : PfizerQuizAnswer
}
