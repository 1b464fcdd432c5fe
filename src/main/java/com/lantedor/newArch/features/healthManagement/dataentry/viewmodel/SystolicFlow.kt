/*
 * Collecting the flow parses the systolic text and sends a single entry, emitting one
 * Resource-wrapped response. It mirrors diastolicFlow, except that the value is required.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Uploads the systolic blood pressure entry.
 */
internal fun HealthDataEntryViewModel.systolicFlow(valueOne: String, date: Date?): Flow<Resource<HealthDataEntrySummaryResponse>> = flow {
        // Non-numeric text throws NumberFormatException to the collector.
        val enterValueOne = valueOne.toDouble()
        // A null date throws at date!! before any request is made.
        emit(
            healthDataRepository.createEntryFlow(
                type = "blood_pressure_systolic",
                value = enterValueOne,
                date = date!!
            ).toResource()
        )
    }
