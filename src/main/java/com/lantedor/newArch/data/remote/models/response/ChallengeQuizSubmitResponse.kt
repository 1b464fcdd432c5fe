/*
 * Holds the result of submitting a quiz, with the user's record.
 */
package com.lantedor.newArch.data.remote.models.response

data class ChallengeQuizSubmitResponse(
    val is_quiz_completed: Boolean? = null,
    val user_quiz: ChallengeQuizRecordResponse? = null
)
