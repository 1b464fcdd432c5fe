/*
 * Creates or updates a body_fat_percentage entry through the view model's repository, depending on
 * its update mode, and emits the repository flow turned into a Resource by toResource. Callers
 * must pass a non-null date and a numeric valueOne.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<HealthDataEntrySummaryResponse>>.uploadBodyFatEntryFlow(
    viewModel: HealthDataEntryViewModel,
    recordIdOne: Int,
    valueOne: String,
    date: Date?
) {
    // if Update mode then it will call update API else create
    val flow = if (!viewModel.isUpdateMode) {
        viewModel.healthDataRepository.createEntryFlow("body_fat_percentage", valueOne.toDouble(), date!!)
    }else{
        viewModel.healthDataRepository.updateEntryFlow(recordIdOne,"body_fat_percentage",valueOne.toDouble(), date!!)
    }

    emit(flow.toResource())
}
