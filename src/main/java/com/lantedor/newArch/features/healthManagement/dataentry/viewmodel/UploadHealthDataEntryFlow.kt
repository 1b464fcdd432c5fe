/*
 * Creates or updates a "visceral_fat" health entry, depending on the view model's update mode, and
 * emits the repository result, converted to a Resource, into the collector it is given.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that creates or updates the visceral fat entry and emits the result.
 */
class UploadHealthDataEntryFlow(
    private val viewModel: HealthDataEntryViewModel,
    private val recordIdOne: Int,
    private val valueOne: String,
    private val date: Date?
) {
    /**
     * The value string must parse as a Double, and the date must be non-null, or invoke throws
     * before emitting anything.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<HealthDataEntrySummaryResponse>>) {
        // In create mode recordIdOne is not used; only the update branch passes it as the entry
        // id.
        if (!viewModel.isUpdateMode)
            collector.emit(
                viewModel.healthDataRepository.createEntryFlow(
                    "visceral_fat",
                    valueOne.toDouble(),
                    date!!
                ).toResource()
            )
        else
            collector.emit(
                viewModel.healthDataRepository.updateEntryFlow(
                    id = recordIdOne,
                    type = "visceral_fat",
                    value = valueOne.toDouble(),
                    date = date!!
                ).toResource()
            )
    }
}
