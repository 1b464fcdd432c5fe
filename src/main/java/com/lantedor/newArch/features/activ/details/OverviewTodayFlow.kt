/*
 * Maps each successful activity response in the source to its current-period history entry through
 * OverviewTodayCollector; the view model's date type is read per element, so changes affect later
 * elements only.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverviewTodayFlow(
    private val source: Flow<Resource.Success<ActivDetailHistoryResponse>>,
    private val viewModel: ActivDetailsViewModel
) : Flow<ActivDetailHistory?> {

    override suspend fun collect(collector: FlowCollector<ActivDetailHistory?>) {
        source.collect(
            OverviewTodayCollector(collector, viewModel)
        )
    }
}
