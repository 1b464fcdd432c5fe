/*
 * Names the answer scales a question item can be tagged with.
 */
package com.lantedor.bookdoc.newArch.features.mentalHealth.assessment.assessmentQuestions

enum class AnswerType {
    TYPE_0123,
    TYPE_DEGREE,
    TYPE_FREQUENCY,
    TYPE_DAY
}
