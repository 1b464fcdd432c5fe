/*
 * Defines the CBI assessment as one parcelable object that supplies its display labels, its
 * encoded and filter strings and 19 questions. Three private getters build the personal, client
 * and work groups, and getAllQuestions joins them. Each question is tagged with a CbiStressType,
 * and all entries share one score range and one list of four severity labels.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import com.lantedor.R
import kotlinx.parcelize.Parcelize

@Parcelize
data object Cbi : AssessmentSubmission<Cbi.CbiStressType>() {
    override val displayedLabel: Int
        get() = R.string.mental_health_assessment_cbi
    override val displayedLabelShort: String
        get() = "CBI"
    /**
     * encodedValue and assessmentFilter hold the same string here, while Phq gives them different
     * ones, so one cannot be derived from the other.
     */
    override val encodedValue: String
        get() = "CbiAssessment"
    override val assessmentFilter: String
        get() = "CbiAssessment"

    override fun getAllQuestions(): List<QuestionItem> {
        // Builds a new 19-item list on each call, in this order: 6 personal (201-206), 6 client
        // (211-216), then 7 work (221-227). This order differs from the declaration order of
        // CbiStressType.
        return mutableListOf(cbiPersonal, cbiClient, cbiWork).flatten()
    }

    /**
     * Declared with a getter, not an initializer, so each read creates new QuestionItem instances.
     */
    private val cbiPersonal
        get() = listOf(
            QuestionItem(201, R.string.mental_health_cbi_per_question_1, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY),
            QuestionItem(202, R.string.mental_health_cbi_per_question_2, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY),
            QuestionItem(203, R.string.mental_health_cbi_per_question_3, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY),
            QuestionItem(204, R.string.mental_health_cbi_per_question_4, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY),
            QuestionItem(205, R.string.mental_health_cbi_per_question_5, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY),
            QuestionItem(206, R.string.mental_health_cbi_per_question_6, CbiStressType.PERSONAL, AnswerType.TYPE_FREQUENCY)
        )

    /**
     * Client items mix answer types: 211-214 use TYPE_DEGREE and 215-216 use TYPE_FREQUENCY.
     */
    private val cbiClient
        get() = listOf(
            QuestionItem(211, R.string.mental_health_cbi_client_question_1, CbiStressType.CLIENT, AnswerType.TYPE_DEGREE),
            QuestionItem(212, R.string.mental_health_cbi_client_question_2, CbiStressType.CLIENT, AnswerType.TYPE_DEGREE),
            QuestionItem(213, R.string.mental_health_cbi_client_question_3, CbiStressType.CLIENT, AnswerType.TYPE_DEGREE),
            QuestionItem(214, R.string.mental_health_cbi_client_question_4, CbiStressType.CLIENT, AnswerType.TYPE_DEGREE),
            QuestionItem(215, R.string.mental_health_cbi_client_question_5, CbiStressType.CLIENT, AnswerType.TYPE_FREQUENCY),
            QuestionItem(216, R.string.mental_health_cbi_client_question_6, CbiStressType.CLIENT, AnswerType.TYPE_FREQUENCY)
        )

    /**
     * This is the only group with seven items; 221-223 use TYPE_DEGREE and 224-227 use
     * TYPE_FREQUENCY.
     */
    private val cbiWork
        get() = listOf(
            QuestionItem(221, R.string.mental_health_cbi_work_question_1, CbiStressType.WORK, AnswerType.TYPE_DEGREE),
            QuestionItem(222, R.string.mental_health_cbi_work_question_2, CbiStressType.WORK, AnswerType.TYPE_DEGREE),
            QuestionItem(223, R.string.mental_health_cbi_work_question_3, CbiStressType.WORK, AnswerType.TYPE_DEGREE),
            QuestionItem(224, R.string.mental_health_cbi_work_question_4, CbiStressType.WORK, AnswerType.TYPE_FREQUENCY),
            QuestionItem(225, R.string.mental_health_cbi_work_question_5, CbiStressType.WORK, AnswerType.TYPE_FREQUENCY),
            QuestionItem(226, R.string.mental_health_cbi_work_question_6, CbiStressType.WORK, AnswerType.TYPE_FREQUENCY),
            QuestionItem(227, R.string.mental_health_cbi_work_question_7, CbiStressType.WORK, AnswerType.TYPE_FREQUENCY)
        )

    enum class CbiStressType( val label: String, val encodedValue: String) : StressType {

        PERSONAL("Personal-Related Burnout Assessment", "personal_burnout"),
        WORK("Work-Related Burnout Assessment", "work_burnout"),
        CLIENT("Client-Related Burnout Assessment", "client_burnout");

        // Every entry returns the same four ascending values, ending at 100. Because the when is
        // exhaustive, adding an entry without a branch stops compilation.
        override fun getScoreRange() = when (this) {
            PERSONAL, CLIENT, WORK -> listOf(50, 74, 99, 100)
        }

        // Shared by every entry; its four resources equal in count the four values from
        // getScoreRange, so change the length of both lists together.
        override fun getLabels() = listOf(
                R.string.mental_health_cbi_severity_0,
                R.string.mental_health_cbi_severity_1,
                R.string.mental_health_cbi_severity_2,
                R.string.mental_health_cbi_severity_3,
        )

    }

}
