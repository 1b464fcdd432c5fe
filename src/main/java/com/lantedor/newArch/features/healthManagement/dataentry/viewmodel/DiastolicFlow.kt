/*
 * Collecting the returned flow parses the diastolic text and sends a single entry, emitting one
 * Resource-wrapped response.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Uploads the diastolic blood pressure entry; a missing value is sent as 0.
 */
internal fun HealthDataEntryViewModel.diastolicFlow(valueTwo: String?, date: Date?): Flow<Resource<HealthDataEntrySummaryResponse>> = flow {
        // Text that isn't numeric, such as "80a", throws NumberFormatException to the collector.
        val enterValueTwo = valueTwo?.toDouble() ?: 0.0
        // A null date throws at date!! before the repository is called.
        emit(
            healthDataRepository.createEntryFlow(
                type = "blood_pressure_diastolic",
                value = enterValueTwo,
                date = date!!
            ).toResource()
        )
    }
