package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each Resource emitted by the source into its payload, skipping non-success states,
 * with no retry.
 */
internal class MoodDataFlow(
    private val source: Flow<Resource<MentalHealthMoodResponse>>,
) : Flow<MentalHealthMoodResponse> {
    override suspend fun collect(collector: FlowCollector<MentalHealthMoodResponse>) {
        source.collect(MoodDataCollector(collector))
    }
}
