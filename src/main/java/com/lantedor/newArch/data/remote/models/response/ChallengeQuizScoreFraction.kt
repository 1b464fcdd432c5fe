/*
 * Holds an optional count of correct answers and a total count.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChallengeQuizScoreFraction(
    val correct: Int? = null,
    val total: Int? = null
)
