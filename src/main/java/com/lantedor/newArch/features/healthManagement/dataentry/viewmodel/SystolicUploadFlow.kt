/*
 * Wraps one systolic blood pressure update in a cold flow that calls the repository only when
 * collected and emits its result after toResource conversion.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.utils.toResource
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Builds the systolic upload flow.
 *
 */
internal fun HealthDataEntryViewModel.systolicUploadFlow(
    recordIdOne: Int,
    valueOne: String,
    date: Date?,
): Flow<Resource<HealthDataEntrySummaryResponse>> =
    flow {
        // Unlike the diastolic path, the id and value cannot be null; a value that doesn't parse
        // as a Double or a null date makes collection throw.
        emit(
            healthDataRepository.updateEntryFlow(
                id = recordIdOne,
                type = "blood_pressure_systolic",
                value = valueOne.toDouble(),
                date = date!!,
            ).toResource(),
        )
    }
