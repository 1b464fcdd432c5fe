/*
 * Turns each successful activity response into the single history entry to show for the current
 * period and emits it, possibly null, to the wrapped collector. An overview already present in the
 * data wins; otherwise the date type read from the view model at emit time decides whether today's
 * month or today's exact date is matched.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType

import kotlinx.coroutines.flow.FlowCollector

class OverviewTodayCollector(
    private val downstream: FlowCollector<ActivDetailHistory?>,
    private val viewModel: ActivDetailsViewModel
) : FlowCollector<Resource.Success<ActivDetailHistoryResponse>> {

    override suspend fun emit(value: Resource.Success<ActivDetailHistoryResponse>) {

        val overviewToday =
            value.data?.overviewToday
                ?: if (viewModel._selectedDateType.value == ActivDetailsDateType.Yearly) {
                    // entries without a date are treated as January
                    value.data?.historyListItems?.find { (it.localDate?.monthValue ?: 1) == java.time.LocalDate.now().monthValue }
                } else {
                    // Entries with no date never match here, and if nothing matches, null is
                    // emitted.
                    value.data?.historyListItems?.find { it.localDate == java.time.LocalDate.now() }
                }

        downstream.emit(overviewToday)
    }
}
