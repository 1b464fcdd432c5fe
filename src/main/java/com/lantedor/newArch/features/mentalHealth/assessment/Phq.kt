/*
 * Defines the PHQ-9 assessment as one parcelable object with nine questions, each tagged with the
 * single PhqStressType entry and answered with TYPE_DAY. A private getter rebuilds its question
 * list on each call, and the enum supplies one score range and five severity labels.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import com.lantedor.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object Phq : AssessmentSubmission<Phq.PhqStressType>() {
    override val displayedLabel: Int
        get() = R.string.mental_health_assessment_phq
    override val displayedLabelShort: String
        get() = "PHQ-9"
    override val encodedValue: String
        get() = "PhqNineAssessment"
    /**
     * Unlike in the other assessments, the filter string here differs from encodedValue.
     * encodedValue equals the encodedValue of PhqStressType.PHQ.
     */
    override val assessmentFilter: String
        get() = "PhqAssessment"

    override fun getAllQuestions(): List<QuestionItem> {
        // Returns the private getter's result directly, which is a new nine-item list (301-309) on
        // each call.
        return phq
    }

    private val phq
        get() = listOf(
            QuestionItem(301, R.string.mental_health_phq_question_1, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(302, R.string.mental_health_phq_question_2, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(303, R.string.mental_health_phq_question_3, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(304, R.string.mental_health_phq_question_4, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(305, R.string.mental_health_phq_question_5, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(306, R.string.mental_health_phq_question_6, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(307, R.string.mental_health_phq_question_7, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(308, R.string.mental_health_phq_question_8, PhqStressType.PHQ, AnswerType.TYPE_DAY),
            QuestionItem(309, R.string.mental_health_phq_question_9, PhqStressType.PHQ, AnswerType.TYPE_DAY)
        )

    /**
     * This enum has a single entry, so every question in this assessment carries PHQ as its type.
     */
    enum class PhqStressType( val label: String, val encodedValue: String) : StressType {
        PHQ("PHQ-9 Depression Test", "PhqNineAssessment");

        override fun getScoreRange() = when (this) {
            // Five ascending values ending at 27, as many as the five labels below.
            PHQ -> listOf(4, 9, 14, 19, 27)
        }

        override fun getLabels() = listOf(
            R.string.mental_health_phq_severity_0,
            R.string.mental_health_phq_severity_1,
            R.string.mental_health_phq_severity_2,
            R.string.mental_health_phq_severity_3,
            R.string.mental_health_phq_severity_4
        )
    }
}
