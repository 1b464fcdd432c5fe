/*
 * Sends one HbA1c reading to a user challenge and emits the repository's result into the calling
 * flow. It is an extension on a flow collector and takes the repository from the view model passed
 * to it. Each call emits exactly one value.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<UserChallengeHealthMetricsResponse>>.emitHealthMetrics(
    viewModel: HealthDataEntryViewModel,
    valueOne: String,
    date: Date,
    challengeId: Int
) {
    val healthDataList = mutableListOf<HealthData>()
    healthDataList.add(
        HealthData(
            type = "blood_glucose_hba1c",
            value = valueOne.toDouble(),
        )
    )
    val request = UserChallengeHealthMetricsRequest(
        date = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"),
        healthData = healthDataList.toList()
    )
    val response = viewModel.healthDataRepository
        .submitHealthMetricsForUserChallenges(challengeId, request)
    emit(response)
}
