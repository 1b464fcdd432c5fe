/*
 * Emits one Resource for a cholesterol reading. When the view model is not in update mode it
 * creates a new entry; otherwise it updates the entry with the given id. The repository result is
 * wrapped with toResource before it is emitted.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<HealthDataEntrySummaryResponse>>.uploadEntryFlow(
    model: HealthDataEntryViewModel,
    recordIdOne: Int,
    valueOne: String,
    date: Date?
) {
    emit(
        if (!model.isUpdateMode) {
            model.healthDataRepository.createEntryFlow(
                type = "cholesterol",
                value = valueOne.toDouble(),
                date = date!!
            ).toResource()
        } else {
            // recordIdOne is read only on this update branch; the create path ignores it.
            model.healthDataRepository.updateEntryFlow(
                id = recordIdOne,
                type = "cholesterol",
                value = valueOne.toDouble(),
                date = date!!
            ).toResource()
        }
    )
}
