/*
 * Unwraps mood resources for a downstream collector. A Success emits its data, and every other
 * resource state or a null value emits null, so exactly one value goes down per value received.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class MoodResponseCollector(private val downstream: FlowCollector<MentalHealthMoodResponse?>) :
    FlowCollector<Resource<MentalHealthMoodResponse>?> {
    override suspend fun emit(value: Resource<MentalHealthMoodResponse>?) {
        val resource = value as? Resource.Success<MentalHealthMoodResponse>
        downstream.emit(resource?.data)
    }
}
