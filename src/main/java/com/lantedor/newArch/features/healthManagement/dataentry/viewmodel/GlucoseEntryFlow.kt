/*
 * Sends one blood glucose reading to the view model's repository and emits the single resulting
 * Resource to the collector. It either creates a new entry or updates the record recordIdOne,
 * depending on the view model's isUpdateMode.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class GlucoseEntryFlow(
    private val viewModel: HealthDataEntryViewModel,
    private val recordIdOne: Int,
    private val valueOne: String,
    private val date: Date?
) : suspend (FlowCollector<Resource<HealthDataEntrySummaryResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<HealthDataEntrySummaryResponse>>) {
        // isUpdateMode picks the branch: false creates a fresh entry and true updates recordIdOne.
        // Both branches map the repository result through toResource, so the collector gets the
        // same type either way.
        val result: Resource<HealthDataEntrySummaryResponse> = if (!viewModel.isUpdateMode) {
            viewModel.healthDataRepository.createEntryFlow(
                type = "blood_glucose",
                value = valueOne
                    .toDouble(),
                date = date!!
            ).toResource()
        } else {
            viewModel.healthDataRepository.updateEntryFlow(
                id = recordIdOne,
                type = "blood_glucose",
                value = valueOne
                    .toDouble(),
                date = date!!
            ).toResource()
        }
        // Exactly one value is emitted per invocation.
        collector.emit(result)
    }
}
