/*
 * A suspend function taking a collector and Unit that emits everything PremiumPlusFlow produces
 * for viewModel, ignoring the Unit argument.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MealDetailsViewModelFlatMapLatest3(private val viewModel : MealDetailsViewModel) : suspend (FlowCollector<Any?>, Unit) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<Any?>, unit : Unit) {
		// A new PremiumPlusFlow is built on each invocation, and emitAll returns once it
		// completes.
		collector.emitAll(PremiumPlusFlow(viewModel)())
	}
}
