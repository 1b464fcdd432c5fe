/*
 * Holds a question, its description and an optional exists answer, unset by default.
 */
package com.lantedor.newArch.models

data class SymptomQuestionAnswer (
    var exists: Boolean? = null,
    var descp: String,
    var question: String
)
