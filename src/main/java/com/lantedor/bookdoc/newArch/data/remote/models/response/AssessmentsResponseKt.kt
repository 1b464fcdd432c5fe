/*
 * Maps an Assessment into an AssessmentPojo by copying its fields in order, with null first and
 * the caller's id last.
 */
@file:JvmName("AssessmentsResponseKt")

package com.lantedor.bookdoc.newArch.data.remote.models.response

fun Assessment.toAssessmentPojo(id: Int): AssessmentPojo {
    return AssessmentPojo(
        null,
        score,
        stressType,
        level,
        date,
        result,
        type,
        id
    )
}
