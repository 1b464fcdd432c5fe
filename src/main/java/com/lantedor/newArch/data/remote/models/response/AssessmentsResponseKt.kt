@file:JvmName("AssessmentsResponseKt")

package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random

/**
 * Entry index 0 is dated today, index 1 yesterday, and so on, so count 3 spans three consecutive
 * days.
 */
internal fun generatePreviewAssessments(
    count: Int,
    currentDate: LocalDate
) = (0 until count).map { index ->
    Assessment(
        assessmentName = Dass21.displayedLabelShort,
        assessmentCreatedAt = currentDate.minusDays(index.toLong())
            .format(DateTimeFormatter.ISO_LOCAL_DATE),
        assessmentResult = generatePreviewAssessmentResult(currentDate.minusDays(index.toLong()))
    )
}

/**
 * Each stress type gets a random score from 0 to the top of its range inclusive.
 */
private fun generatePreviewAssessmentResult(date: LocalDate) = Dass21.DassStressType.entries
    .map { type ->
        val scoreValue = Random.nextInt(type.scoreRange.max() + 1)

        // The first range bound reaching the score picks the stress level
        val stressLevel = AssessmentStressLevel.entries.getOrNull(
            type.scoreRange.indexOfFirst { it >= scoreValue }
        )

        AssessmentResult(
            id = Random.nextInt(0, Int.MAX_VALUE),
            resultId = type.encodedValue,
            assessmentCreatedAt = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            scoreValue = scoreValue,
            stressLevel = stressLevel?.encodedValue,
            assessmentName = Dass21.encodedValue
        )
    }
