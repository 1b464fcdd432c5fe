/*
 * Creates or updates one HbA1c entry, depending on the view model's update mode. It turns the
 * repository result into a Resource and emits it once.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<HealthDataEntrySummaryResponse>>.emitUploadResult(
    viewModel: HealthDataEntryViewModel,
    recordIdOne: Int,
    valueOne: String,
    date: Date
) {
    // Declared without a value because each branch assigns it exactly once.
    val response: Resource<HealthDataEntrySummaryResponse>
    // Outside update mode a new entry is created and recordIdOne is ignored. In update mode
    // recordIdOne picks the record to overwrite.
    if (!viewModel.isUpdateMode) {
        response = viewModel.healthDataRepository.createEntryFlow(
            type = "blood_glucose_hba1c",
            value = valueOne.toDouble(),
            date = date
        ).toResource()
    } else {
        response = viewModel.healthDataRepository
            .updateEntryFlow(
                id = recordIdOne,
                type = "blood_glucose_hba1c",
                value = valueOne.toDouble(),
                date = date
            ).toResource()
    }
    emit(response)
}
