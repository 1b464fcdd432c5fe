/*
 * Gives a common read-only view of a mood question or answer, so toDisplayedAnswer and parcel
 * users can treat either one alike; every field may be null.
 */
package com.lantedor.newArch.data.remote.mentalHealth.data

import android.os.Parcelable
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodQuestionType
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MoodQuestionnaireOption

sealed interface MentalHealthMoodQaData: Parcelable {
    val id: Int?
    val type: MentalHealthMoodQuestionType?
    val question: String?
    val isOptional: Boolean?
    val options: List<MoodQuestionnaireOption>?
    val answer: String?
    val label: String?
}
