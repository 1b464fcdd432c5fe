/*
 * Holds an answer's text resource id and score, plus whether the user selected it.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

data class AssessmentAnswer(
    val title: Int,
    val score: Int,
    val isSelected: Boolean = false
)
