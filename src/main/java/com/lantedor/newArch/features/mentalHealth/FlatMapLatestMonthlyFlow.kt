/*
 * Unpacks a (Resource, YearMonth) pair and forwards every value of the monthly mood stats flow
 * chosen by the resource's Boolean. Only the true branch uses the view model and the split year
 * and month numbers.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource

import java.time.YearMonth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/** FlatMapLatestMonthlyFlow: flatMapLatest step choosing the monthly mood stats flow from a (Resource<Boolean>, YearMonth) pair */
class FlatMapLatestMonthlyFlow(
    private val viewModel: MentalHealthViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // This throws unless value is a Pair.
        val (scoreDueRes, yearMonthValue) = value as Pair<*, *>
        // A null or non-YearMonth second element throws here.
        val yearMonth = yearMonthValue as YearMonth
        val isDue = (scoreDueRes as? Resource.Success<*>)?.data as Boolean?
        val flow = when (isDue) {
            true -> monthlyMoodStatsWhenTrue(viewModel, yearMonth.year, yearMonth.monthValue)
            false -> monthlyMoodStatsWhenFalse(yearMonth)
            // Loading, Error and null data emit nothing.
            null -> emptyFlow()
        }
        collector.emitAll(flow)
    }
}
