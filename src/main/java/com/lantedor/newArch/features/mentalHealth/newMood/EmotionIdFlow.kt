/*
 * Maps a flow of mood resources to a flow of emotion ids by collecting the source through
 * EmotionIdCollector, so each call to collect starts a new collection of the source.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmotionIdFlow (private val src: Flow<Resource<MentalHealthMoodResponse>?>): Flow<Int?> {
    override suspend fun collect(
        collector: FlowCollector<Int?>
    ) {
        src.collect(EmotionIdCollector(collector))
    }
}
