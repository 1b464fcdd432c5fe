/*
 * Turns an answer into display text by question type. A blank or null answer becomes "N/A" and
 * ratings get a denominator. Map answers in organ-only or symptom-parts-only format are
 * re-rendered through BodyParts, and everything else is shown as stored.
 */
@file:JvmName("MentalHealthMoodQaDataKt")

package com.lantedor.newArch.data.remote.mentalHealth.data

import android.content.Context
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodQuestionType
import com.lantedor.newArch.models.BodyParts

fun MentalHealthMoodQaData.toDisplayedAnswer(
    context: Context,
    organFormat: BodyParts.OrganFormat,
): String {
    val answer = this.answer
    if (answer.isNullOrBlank())
        return "N/A"

    when (type) {

        // A numeric rating is shown out of 5, so "3" gives "3/5", while a rating above 5 uses
        // itself, so "8" gives "8/8". A non-numeric rating skips the let and returns the raw text.
        MentalHealthMoodQuestionType.RATE ->
            answer.toIntOrNull()?.let { answerInt ->
                return if (answerInt > 5)
                    "$answerInt/$answerInt"
                else
                    "$answerInt/5"
            }

        MentalHealthMoodQuestionType.MAP -> {
            when (organFormat) {

                BodyParts.OrganFormat.ORGAN_ONLY,
                BodyParts.OrganFormat.SYMPTOM_PARTS_ONLY
                ->
                    return with(BodyParts) {
                        createFromPrintedString(input = answer).toDisplayString(
                            context = context,
                            format = organFormat
                        )
                    }

                BodyParts.OrganFormat.FULL -> {}
            }
        }

        else -> {}
    }
    return answer
}
