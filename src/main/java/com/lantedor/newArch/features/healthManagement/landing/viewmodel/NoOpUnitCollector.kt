/*
 * Discards every Unit emission, so collecting with it only drives upstream side effects.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpUnitCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
