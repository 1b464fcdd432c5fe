/*
 * Supplies a flow body for one month's mood statistics: it emits a loading resource, then the
 * repository's result for the given year and month.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.models.Resource

import kotlinx.coroutines.flow.FlowCollector

private fun MentalHealthViewModel.transform(year: Int, month: Int):
    suspend FlowCollector<Resource<MentalHealthStatsResponse>>.() -> Unit = {
        emit(Resource.loading())
        emit(repository.getMonthlyMoodStats(year, month))
    }
