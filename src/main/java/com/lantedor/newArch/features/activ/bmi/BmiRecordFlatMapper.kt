/*
 * Passes only the pair's LocalDate, with the view model, to a UiDrivenBmiRecordFlowCollector, then
 * runs that collector against the given one.
 */
package com.lantedor.newArch.features.activ.bmi

import kotlinx.coroutines.flow.FlowCollector
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.oldArch.common.model.BmiDetailsResponse
import java.time.LocalDate

class BmiRecordFlatMapper(private val viewModel: ActivBmiViewModel) {
    /**
     * The pair's first element is ignored, so any type is accepted there.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<BmiDetailsResponse>>,
        pair: Pair<*, @JvmSuppressWildcards LocalDate>
    ) = UiDrivenBmiRecordFlowCollector(viewModel, pair.second)(collector)
}
