/*
 * A suspend function taking a collector and a User that forwards everything LandingPageFlow yields
 * for that user and viewModel.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import com.lantedor.oldArch.common.model.User

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MealDetailsViewModelFlatMapLatest1(private val viewModel : MealDetailsViewModel) : suspend (FlowCollector<Any?>, User) -> Unit {
	override suspend operator fun invoke(collector : FlowCollector<Any?>, user : User) {
		// emitAll suspends until the built flow completes, so this call returns only after that
		// flow ends.
		collector.emitAll(LandingPageFlow(viewModel, user)())
	}
}
