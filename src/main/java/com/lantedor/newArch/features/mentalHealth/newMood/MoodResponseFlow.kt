/*
 * Exposes the mood response carried by a resource flow by routing each source value through
 * MoodResponseCollector. Each collect starts a new collection of the source and forwards
 * non-success states as null.
 */
package com.lantedor.newArch.features.mentalHealth.newMood

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthMoodResponse
import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoodResponseFlow(private val src: Flow<Resource<MentalHealthMoodResponse>?>) :
    Flow<MentalHealthMoodResponse?> {
    override suspend fun collect(collector: FlowCollector<MentalHealthMoodResponse?>) {
        src.collect(MoodResponseCollector(collector))
    }
}
