/*
 * Adapts a collector of emotion ids so it can receive mood resources: each Success value passes on
 * its data's emotionId, while any other resource state, or a null value, passes on null.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

class EmotionIdCollector(private val downstream: FlowCollector<Int?>) :
    FlowCollector<Resource<MentalHealthMoodResponse>?> {
    override suspend fun emit(value: Resource<MentalHealthMoodResponse>?) {
        downstream.emit((value as? Resource.Success<MentalHealthMoodResponse>)?.data?.emotionId)
    }
}
