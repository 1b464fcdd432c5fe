/*
 * Wraps one diastolic blood pressure update in a cold flow: the repository is called only when the
 * flow is collected, and its single result is emitted after toResource conversion.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds the diastolic upload flow.
 *
 */
internal fun HealthDataEntryViewModel.diastolicUploadFlow(
    recordIdTwo: Int?,
    valueTwo: String?,
    date: Date?,
): Flow<Resource<HealthDataEntrySummaryResponse>> =
    flow {
        // A null record id is sent as -1 and a null value as 0.0; a non-numeric value or a null
        // date makes collection throw.
        emit(
            healthDataRepository.updateEntryFlow(
                id = recordIdTwo ?: -1,
                type = "blood_pressure_diastolic",
                value = valueTwo?.toDouble() ?: 0.0,
                date = date!!,
            ).toResource(),
        )
    }
