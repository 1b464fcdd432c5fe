/*
 * Swaps a user for the view model's landing-page flow and re-emits every value into the calling
 * collector.
 */
package com.lantedor.newArch.features.foodlog

import com.lantedor.oldArch.common.model.User

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LandingPageTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(user: User) {
        emitAll(viewModel.landingPageFlow(user))
    }
}
