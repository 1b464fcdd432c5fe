/*
 * Sealed, parcelable contract for an assessment tied to a StressType: encoded value, filter
 * string, labels and its full question list.
 */
package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Parcelable

sealed class AssessmentSubmission<T : StressType> : Parcelable {

    abstract val encodedValue: String

    abstract val assessmentFilter: String

    abstract val displayedLabel: Int

    abstract val displayedLabelShort: String

    abstract fun getAllQuestions(): List<QuestionItem>
}
