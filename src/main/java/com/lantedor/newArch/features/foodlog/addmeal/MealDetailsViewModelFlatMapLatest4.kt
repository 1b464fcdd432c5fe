package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MealDetailsViewModelFlatMapLatest4(private val viewModel : MealDetailsViewModel) : suspend (FlowCollector<Any?>, Pair<Int, Int>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<Any?>, pair : Pair<Int, Int>) {
		// Takes the second element as mealId, while FlatMapLatest2 takes the first element of the
		// same Pair shape.
		val mealId : Int = pair.component2()
		collector.emitAll(MealByIdFlow(viewModel, mealId)())
	}
}
