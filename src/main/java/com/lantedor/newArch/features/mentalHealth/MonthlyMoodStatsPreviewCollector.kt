/*
 * Supplies a flow body that emits one success resource of generated mood-stats preview data for
 * the given month, without a loading state.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.mentalHealth.data.response.MentalHealthStatsResponse
import com.lantedor.newArch.data.remote.models.Resource

import java.time.YearMonth

import kotlinx.coroutines.flow.FlowCollector

private fun transform(yearMonth: YearMonth?):
    suspend FlowCollector<Resource<MentalHealthStatsResponse>>.() -> Unit = {
        emit(
            Resource.success(
                MentalHealthStatsResponse.generatePreviewData(yearMonth!!),
            ),
        )
    }
