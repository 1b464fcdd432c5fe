/*
 * Builds random preview assessments, one per day counting back from a given date, each with one
 * scored result for every Dass21 stress type.
 */
@file:JvmName("AssessmentsResponseKt")

package com.lantedor.newArch.data.remote.models.response

import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.random.Random

internal fun generatePreviewAssessments(
    count: Int,
    currentDate: LocalDate
) = (0 until count).map { index ->
    Assessment(
        name = Dass21.displayedLabelShort,
        _date = currentDate.minusDays(index.toLong())
            .format(DateTimeFormatter.ISO_LOCAL_DATE),
        data = generatePreviewAssessmentResult(currentDate.minusDays(index.toLong()))
    )
}

private fun generatePreviewAssessmentResult(date: LocalDate) = Dass21.DassStressType.entries
    .map { type ->
        val scoreValue = Random.nextInt(type.getScoreRange().max() + 1)

        // The first range bound reaching the score picks the stress level
        val stressLevel = AssessmentStressLevel.entries.getOrNull(
            type.getScoreRange().indexOfFirst { it >= scoreValue }
        )

        AssessmentResult(
            id = Random.nextInt(0, Int.MAX_VALUE),
            stressType = type.encodedValue,
            _date = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            score = scoreValue,
            _level = stressLevel?.encodedValue,
            type = Dass21.encodedValue
        )
    }
