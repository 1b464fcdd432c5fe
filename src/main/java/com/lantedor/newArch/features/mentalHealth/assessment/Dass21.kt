/*
 * Defines the DASS-21 assessment as one parcelable object with display labels, encoded and filter
 * strings, and 21 questions. Three private getters build seven questions each for stress, anxiety
 * and depression, and getAllQuestions joins them in that order. Each DassStressType entry has its
 * own score range, but all entries share the same five severity labels.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import com.lantedor.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object Dass21 : AssessmentSubmission<Dass21.DassStressType>() {
    override val displayedLabel: Int
        get() = R.string.mental_health_assessment_dass_21
    override val displayedLabelShort: String
        get() = "DASS-21"
    /**
     * For this assessment, encodedValue and assessmentFilter are the same string.
     */
    override val encodedValue: String
        get() = "DassAssessment"
    override val assessmentFilter: String
        get() = "DassAssessment"

    override fun getAllQuestions(): List<QuestionItem> {
        // Builds a new 21-item list on each call, ordered 101-107, 111-117, then 121-127.
        return mutableListOf(dassStress, dassAnxiety, dassDepression).flatten()
    }


    /**
     * These items pass no AnswerType, so each takes whatever QuestionItem uses when that argument
     * is omitted. The CBI and PHQ items set it explicitly.
     */
    private val dassStress
        get() = listOf(
            QuestionItem(101, R.string.mental_health_dass_21_str_question_1, DassStressType.STRESS),
            QuestionItem(102, R.string.mental_health_dass_21_str_question_2, DassStressType.STRESS),
            QuestionItem(103, R.string.mental_health_dass_21_str_question_3, DassStressType.STRESS),
            QuestionItem(104, R.string.mental_health_dass_21_str_question_4, DassStressType.STRESS),
            QuestionItem(105, R.string.mental_health_dass_21_str_question_5, DassStressType.STRESS),
            QuestionItem(106, R.string.mental_health_dass_21_str_question_6, DassStressType.STRESS),
            QuestionItem(107, R.string.mental_health_dass_21_str_question_7, DassStressType.STRESS)
        )

    private val dassAnxiety
        get() = listOf(
            QuestionItem(111, R.string.mental_health_dass_21_anx_question_1, DassStressType.ANXIETY),
            QuestionItem(112, R.string.mental_health_dass_21_anx_question_2, DassStressType.ANXIETY),
            QuestionItem(113, R.string.mental_health_dass_21_anx_question_3, DassStressType.ANXIETY),
            QuestionItem(114, R.string.mental_health_dass_21_anx_question_4, DassStressType.ANXIETY),
            QuestionItem(115, R.string.mental_health_dass_21_anx_question_5, DassStressType.ANXIETY),
            QuestionItem(116, R.string.mental_health_dass_21_anx_question_6, DassStressType.ANXIETY),
            QuestionItem(117, R.string.mental_health_dass_21_anx_question_7, DassStressType.ANXIETY)
        )

    private val dassDepression
        get() = listOf(
            QuestionItem(121, R.string.mental_health_dass_21_dep_question_1, DassStressType.DEPRESSION),
            QuestionItem(122, R.string.mental_health_dass_21_dep_question_2, DassStressType.DEPRESSION),
            QuestionItem(123, R.string.mental_health_dass_21_dep_question_3, DassStressType.DEPRESSION),
            QuestionItem(124, R.string.mental_health_dass_21_dep_question_4, DassStressType.DEPRESSION),
            QuestionItem(125, R.string.mental_health_dass_21_dep_question_5, DassStressType.DEPRESSION),
            QuestionItem(126, R.string.mental_health_dass_21_dep_question_6, DassStressType.DEPRESSION),
            QuestionItem(127, R.string.mental_health_dass_21_dep_question_7, DassStressType.DEPRESSION)
        )

    enum class DassStressType( val label: String, val encodedValue: String) : StressType {
        STRESS("Stress Assessment", "stress"),
        ANXIETY("Anxiety Assessment", "anxiety"),
        DEPRESSION("Depression Assessment", "depression");

        // Each range has five ascending values, as many as getLabels returns, and all three end at
        // 21. The lower values differ by type: stress starts at 7, anxiety at 3 and depression at
        // 4. The when is exhaustive, so a new entry needs its own branch.
        override fun getScoreRange() = when (this) {
            STRESS -> listOf(7, 9, 12, 16, 21)
            ANXIETY -> listOf(3, 5, 7, 9, 21)
            DEPRESSION -> listOf(4, 6, 10, 13, 21)
        }

        // Shared by all three entries; its five resources equal in count the five values that each
        // getScoreRange branch returns.
        override fun getLabels() = listOf(
            R.string.mental_health_dass_21_severity_0,
            R.string.mental_health_dass_21_severity_1,
            R.string.mental_health_dass_21_severity_2,
            R.string.mental_health_dass_21_severity_3,
            R.string.mental_health_dass_21_severity_4
        )
    }
}
