/*
 * Sends one muscle_percentage value to the health data repository, either creating a new entry or
 * updating an existing one, and emits the outcome as a Resource.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<HealthDataEntrySummaryResponse>>.emitHealthDataEntryUpload(
    viewModel: HealthDataEntryViewModel,
    mrn: Int,
    data: String,
    submissionDate: Date?
) {
    val response = if (!viewModel.isUpdateMode)
        viewModel.healthDataRepository.createEntryFlow(
            type = "muscle_percentage",
            value = data.toDouble(),
            date = submissionDate!!
        )
    else
        viewModel.healthDataRepository.updateEntryFlow(
            id = mrn,
            type = "muscle_percentage",
            value = data.toDouble(),
            date = submissionDate!!
        )
    // Emits one value: the repository response, wrapped by toResource.
    emit(response.toResource())
}
