/*
 * Turns a flow of Resource<FoodRecognitionResponse> into a flow of Event-wrapped values, with the
 * same result as kotlinx map { Event(it) }. Nothing runs until collect is called.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that transforms Resource into Event
 */
class MealDetailsSpecialMap1Flow(
    private val upstream: Flow<Resource<FoodRecognitionResponse>>
) : Flow<Event<Resource<FoodRecognitionResponse>>> {
    override suspend fun collect(collector: FlowCollector<Event<Resource<FoodRecognitionResponse>>>) {
        // Each collect call restarts the upstream with its own adapter.
        upstream.collect(MealDetailsSpecialMap1Collector(collector))
    }
}
