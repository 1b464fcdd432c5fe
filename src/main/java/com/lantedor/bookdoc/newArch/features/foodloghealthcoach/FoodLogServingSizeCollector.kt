/*
 * Turns each incoming resource into one integer serving size for the downstream collector, so
 * every source emission produces exactly one value.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlin.text.toIntOrNull

import kotlinx.coroutines.flow.FlowCollector

class FoodLogServingSizeCollector(private val collector: FlowCollector<Int>) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success<*> -> {
                // Success data must be a Meal or null, or the cast throws. A servingSize of "250"
                // emits 250, while a null meal, null size or non-numeric text emits 0.
                val extractedValue = (value.data as Meal?)?.servingSize?.toIntOrNull() ?: 0
                collector.emit(extractedValue)
            }

            else -> collector.emit(0)
        }
    }
}
