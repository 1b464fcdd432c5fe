/*
 * Wraps any upstream flow as a Flow<Any?> whose collection passes each value through
 * MealDetailsViewModelFilterIsInstance1Collector.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MealDetailsViewModelFilterIsInstance1(private val upstream : Flow<*>) : Flow<Any?> {
	override suspend fun collect(collector : FlowCollector<Any?>) {
		// Each collect starts its own upstream collection.
		upstream.collect(MealDetailsViewModelFilterIsInstance1Collector(collector))
	}
}
