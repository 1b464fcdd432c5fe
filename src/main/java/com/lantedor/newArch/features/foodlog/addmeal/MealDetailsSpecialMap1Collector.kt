/*
 * Adapts a downstream collector so each Resource<FoodRecognitionResponse> it receives is passed on
 * inside a new Event, one output per input value.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.models.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that wraps Resource in Event
 */
class MealDetailsSpecialMap1Collector(
    private val collector: FlowCollector<Event<Resource<FoodRecognitionResponse>>>
) : FlowCollector<Resource<FoodRecognitionResponse>> {
    override suspend fun emit(value: Resource<FoodRecognitionResponse>) {
        // Emission suspends until the downstream collector returns.
        collector.emit(Event(value))
    }
}
