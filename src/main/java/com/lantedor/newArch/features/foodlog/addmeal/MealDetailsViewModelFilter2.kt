/*
 * Wraps an upstream flow of meal resources so that each collection routes every value through
 * MealDetailsViewModelFilter2Collector, which decides what reaches the downstream collector.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.foodlog.models.Meal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsViewModelFilter2(private val upstream : Flow<Resource<Meal>>) : Flow<Resource<Meal>> {
	override suspend fun collect(collector : FlowCollector<Resource<Meal>>) {
		// Nothing runs until collect is called, and each call starts a fresh upstream collection
		// with a new wrapping collector.
		upstream.collect(MealDetailsViewModelFilter2Collector(collector))
	}
}
