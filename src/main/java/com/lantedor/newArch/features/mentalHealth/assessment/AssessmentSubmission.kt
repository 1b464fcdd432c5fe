package com.lantedor.newArch.features.mentalHealth.assessment

import android.os.Parcelable

/**
 * Parcelable, so a submission can be passed in a Bundle; T ties each submission to one StressType.
 */
sealed class AssessmentSubmission<T : StressType> : Parcelable {

    abstract fun getEncodedValue(): String

    abstract fun getAssessmentFilter(): String

    abstract fun getDisplayedLabel(): Int

    abstract fun getDisplayedLabelShort(): String

    abstract fun getAllQuestions(): List<QuestionItem>
}
