/*
 * Flattens a ChallengeQuizRecordResponse into a non-null CompletedQuiz for display. Gaps get
 * defaults: empty title, zero points and counts, and today's date when the end time is missing.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.quiz

import com.lantedor.newArch.data.remote.models.response.ChallengeQuizRecordResponse
import java.time.Duration
import java.time.LocalDate

internal data class CompletedQuiz(
    val id: Int?,
    val title: String,
    val points: Int,
    val completedAt: LocalDate,
    val correctAnswers: Int,
    val totalQuestions: Int,
    val timeTaken: Duration
) {
    companion object {
        fun ChallengeQuizRecordResponse.mapToCompletedQuiz(): CompletedQuiz {
            return CompletedQuiz(
                id = quiz?.id,
                title = quiz?.name.orEmpty(),
                points = total_point ?: 0,
                completedAt = endAt?.toLocalDate() ?: LocalDate.now(),
                correctAnswers = score_fraction?.correct ?: 0,
                totalQuestions = score_fraction?.total ?: 0,
                timeTaken = if (startAt != null && endAt != null) {
                    // 10:00 to 10:07:30 gives 7 min 30 s; an end before the start gives a negative
                    // span, and a missing bound gives zero.
                    Duration.between(startAt, endAt)
                } else {
                    Duration.ZERO
                }
            )
        }
    }
}
