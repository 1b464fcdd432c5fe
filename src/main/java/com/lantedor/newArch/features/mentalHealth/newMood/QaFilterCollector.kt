/*
 * Filters question lists before passing them on, with one emission per input: a null list stays
 * null and an empty list stays empty.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import kotlinx.coroutines.flow.FlowCollector

class QaFilterCollector(
    private val downstream: FlowCollector<List<MentalHealthMoodQaData>?>
):FlowCollector<List<MentalHealthMoodQaData>?> {

    override suspend fun emit(value: List<MentalHealthMoodQaData>?) {
        // An isOptional of null counts as required, so such questions are kept.
        val filteredQuestions = value?.filter { !(it.isOptional ?: false) }
        downstream.emit(filteredQuestions)
    }

}
