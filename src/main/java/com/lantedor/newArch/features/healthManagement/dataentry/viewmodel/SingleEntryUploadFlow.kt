/*
 * When invoked, creates or updates one fasting blood glucose entry depending on the view model's
 * isUpdateMode, converts the repository flow with toResource and emits that to the given
 * collector.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class SingleEntryUploadFlow(private val model: HealthDataEntryViewModel, private val recordIdOne: Int, private val valueOne: String, private val date: Date?) {
    suspend operator fun invoke(collector: FlowCollector<Resource<HealthDataEntrySummaryResponse>>) {
        // In create mode recordIdOne is unused; in both branches date must be non-null or !!
        // throws, and valueOne must parse as a Double.
        val flow = if (!model.isUpdateMode) {
            model.healthDataRepository.createEntryFlow(
                "blood_glucose_fasting",
                valueOne.toDouble(),
                date!!)
        } else {
            model.healthDataRepository.updateEntryFlow(
                recordIdOne,
                "blood_glucose_fasting",
                valueOne.toDouble(),
                date!!)
        }
        collector.emit(flow.toResource())
    }
}
