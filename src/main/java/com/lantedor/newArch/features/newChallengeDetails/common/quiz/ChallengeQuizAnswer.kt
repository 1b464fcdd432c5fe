/*
 * Holds one answer option with its correct and selected flags.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

data class ChallengeQuizAnswer(
    val id: Int?,
    val label: String?,
    val isCorrect: Boolean = false,
    val isSelected: Boolean = false
)
