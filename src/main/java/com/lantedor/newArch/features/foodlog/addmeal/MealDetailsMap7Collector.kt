package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value through Resource.map with MealDetailsNewMealMapperAlt, emitting one mapped
 * value per input, in order.
 */
class MealDetailsMap7Collector(private val downstream: FlowCollector<Resource<Meal>>) :
    FlowCollector<Resource<NewMealResponse>> {
    override suspend fun emit(value: Resource<NewMealResponse>) {
        val mappedResource = with(Resource) { value.map(MealDetailsNewMealMapperAlt) }
        downstream.emit(mappedResource)
    }
}
