/*
 * Holds the available quizzes and past quiz records, and either may be null.
 */
package com.lantedor.newArch.data.remote.models.response

data class GetChallengeQuizResponse(
    val available_quiz: List<ChallengeQuizResponse>? = null,
    val history: List<ChallengeQuizRecordResponse>? = null
)
