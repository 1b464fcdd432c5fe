/*
 * Wraps a question-list flow so each list goes through QaFilterCollector before reaching the
 * caller, which removes optional questions but keeps nulls and emission order.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.MentalHealthMoodQaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QaFilterFlow (private val src: Flow<List<MentalHealthMoodQaData>?>): Flow<List<MentalHealthMoodQaData>?> {
    override suspend fun collect(
        collector: FlowCollector<List<MentalHealthMoodQaData>?>
    ) {
        src.collect(QaFilterCollector(collector))
    }
}
