/*
 * Maps each upstream Resource to an integer serving size, emitting one value downstream per
 * upstream value.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms a Resource<*> to an integer serving size
 */
class ServingSizeCollector(private val collector: FlowCollector<Int>) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        val meal = when (value) {
            is Resource.Success -> value.data as Meal?
            else -> null
        }
        
        // Non-success resources, a null meal, or a non-numeric size like "1.5" all yield 0.
        val servingSize = meal?.servingSize?.toIntOrNull() ?: 0
        collector.emit(servingSize)
    }
}
