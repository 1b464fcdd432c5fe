/*
 * Wraps one muscle_percentage reading in a dated health-metrics request and submits it for the
 * given user challenge, passing the repository result to the collector.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<UserChallengeHealthMetricsResponse>>.emitHealthMetricsUpload(
    viewModel: HealthDataEntryViewModel,
    data: String,
    submissionDate: Date,
    userChallengeId: Int
) {
    val list = mutableListOf<HealthData>().apply {
        add(HealthData("muscle_percentage", data.toDouble()))
    }.toList()
    // The timestamp is sent as text with milliseconds and a time-zone name, because the pattern
    // ends in SSSz.
    val userChallengeHealthMetricRequest = UserChallengeHealthMetricsRequest(
        DateTimeUtilsX.formatDateIntoString(submissionDate, "yyyy-MM-dd'T'HH:mm:ss.SSSz"),
        list
    )
    val flow =
        viewModel.healthDataRepository.submitHealthMetricsForUserChallenges(
            userChallengeId, userChallengeHealthMetricRequest
        )
    // The repository result is emitted as it is, with no toResource call. This type-checks because
    // submitHealthMetricsForUserChallenges already returns a Resource of the response type.
    emit(flow)
}
