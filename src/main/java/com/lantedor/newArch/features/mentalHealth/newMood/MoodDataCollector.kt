/*
 * Adapts a downstream collector so that a flow of Resource-wrapped mood responses delivers only
 * the payloads of successful results. MoodDataFlow wraps its collector in this.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse

import kotlinx.coroutines.flow.FlowCollector

internal class MoodDataCollector(
    private val collector: FlowCollector<MentalHealthMoodResponse>,
) : FlowCollector<Resource<MentalHealthMoodResponse>> {
    override suspend fun emit(value: Resource<MentalHealthMoodResponse>) {
        // Only Success is accepted; any other Resource state is skipped and
        // collection continues.
        val success = value as? Resource.Success<MentalHealthMoodResponse> ?: return
        // Forwards the unwrapped data and suspends until the downstream collector has handled it.
        collector.emit(success.data)
    }
}
