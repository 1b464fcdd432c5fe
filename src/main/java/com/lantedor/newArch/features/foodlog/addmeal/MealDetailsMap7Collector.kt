package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value through Resource.map with MealDetailsMapper4, emitting one mapped
 * value per input, in order.
 */
class MealDetailsMap7Collector(private val downstream: FlowCollector<Resource<Meal>>) :
    FlowCollector<Resource<Meal>> {
    override suspend fun emit(value: Resource<Meal>) {
        val mappedResource = Resource.map(value, MealDetailsMapper4)
        downstream.emit(mappedResource)
    }
}
