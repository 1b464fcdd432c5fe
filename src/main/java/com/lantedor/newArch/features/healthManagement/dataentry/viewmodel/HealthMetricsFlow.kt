/*
 * Collecting the flow builds one request that holds both readings and the formatted date, then
 * emits the repository's response for the given challenge. Unlike the single-entry flows, this one
 * emits the response as returned, without toResource, and passes a null date on to the formatter.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Submits both blood pressure values as health metrics for the given user challenge.
 */
internal fun HealthDataEntryViewModel.healthMetricsFlow(valueOne: String, valueTwo: String?, date: Date?, challengeId: Int): Flow<Resource<UserChallengeHealthMetricsResponse>> = flow {
        // The systolic text is required, and non-numeric input throws NumberFormatException before
        // any request is built.
        val enterValueOne = valueOne.toDouble()
        // Systolic comes first, then diastolic, which is 0.0 when valueTwo is null.
        val listOfHealthData: MutableList<HealthData> = mutableListOf(
            HealthData(type = "blood_pressure_systolic", value = enterValueOne),
            HealthData(
                type = "blood_pressure_diastolic",
                value = valueTwo?.toDouble() ?: 0.0
            )
        )
        // The pattern gives a timestamp with milliseconds followed by the zone designator from z.
        val requestBody = UserChallengeHealthMetricsRequest(
            date = DateTimeUtilsX.formatDateIntoString(
                date = date,
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSz"
            ), listOfHealthData.toList()
        )
        emit(
            healthDataRepository.submitHealthMetricsForUserChallenges(
                request = requestBody,
                challengeId = challengeId
            )
        )
    }
