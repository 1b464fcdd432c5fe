/*
 * Picks the inner flow for one upstream Resource and forwards all of its values. Success(true) and
 * Success(false) select the two DASS assessment builders, and anything else emits nothing.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/** FlatMapLatestDassFlow: flatMapLatest step choosing the DASS assessments flow from a Resource<Boolean> */
class FlatMapLatestDassFlow(
    private val viewModel: MentalHealthViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A null value passes this cast, but a non-Resource value throws.
        val resource = value as Resource<*>?
        val isDue = (resource as? Resource.Success<*>)?.data as Boolean?
        val flow = when (isDue) {
            true -> dassAssessmentsWhenTrue(viewModel)
            false -> dassAssessmentsWhenFalse()
            // Non-Success resources and null data end here, so nothing is emitted.
            null -> emptyFlow()
        }
        collector.emitAll(flow)
    }
}
