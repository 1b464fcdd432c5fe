/*
 * Sits between an upstream collect and the downstream collector, dropping values in emit before
 * they reach it.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful resources that carry a meal.
class MealDetailsViewModelFilter2Collector(private val collector : FlowCollector<Resource<Meal>>) : FlowCollector<Resource<Meal>> {
	override suspend fun emit(value : Resource<Meal>) {
		// Any value that is not a Success casts to null, and a Success with null data also fails
		// the check, so neither is emitted.
		if ((value as? Resource.Success)?.data != null) collector.emit(value)
	}
}
