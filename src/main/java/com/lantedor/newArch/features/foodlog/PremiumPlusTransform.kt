/*
 * Ignores the Unit trigger and collects a PremiumPlusCollector built from the view model into this
 * collector.
 */
package com.lantedor.newArch.features.foodlog

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PremiumPlusTransform(private val viewModel: FoodLogViewModel) {
    suspend fun FlowCollector<Any?>.transform(unit: Unit) {
        PremiumPlusCollector(viewModel).collect(this)
    }
}
