/*
 * Forwards upstream values to a downstream collector in emit, checking each value's runtime type
 * first.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

// Passes on only successful resources.
class MealDetailsViewModelFilterIsInstance1Collector(private val collector : FlowCollector<Any?>) : FlowCollector<Any?> {
	override suspend fun emit(value : Any?) {
		// This is a type test only, so a Success carrying null data still passes, unlike in the
		// Filter2 collector.
		if (value is Resource.Success<*>) collector.emit(value)
	}
}
