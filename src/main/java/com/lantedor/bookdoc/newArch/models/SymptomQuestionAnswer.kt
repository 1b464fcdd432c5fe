/*
 * Pairs a question and its description with an exists answer that stays null until it is set.
 */
package com.lantedor.bookdoc.newArch.models

data class SymptomQuestionAnswer(

    var exists: Boolean? = null,
    var descp: String,
    var question: String
)
