package com.lantedor.newArch.features.foodlog.addmeal

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MealDetailsViewModelFlatMapLatest2(private val viewModel : MealDetailsViewModel) : suspend (FlowCollector<Any?>, Pair<Int, Int>) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<Any?>, pair : Pair<Int, Int>) {
		// Only the first element of the pair is used, as mealId; the second element is ignored
		// here.
		val mealId : Int = pair.component1()
		collector.emitAll(CommentListFlow(viewModel, mealId)())
	}
}
