/*
 * Submits a single body_fat_percentage value for challengeId through the repository, inside a
 * request that also carries the date as a timestamp string with milliseconds and zone. The
 * repository result is already a Resource, so it is emitted as is.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<UserChallengeHealthMetricsResponse>>.uploadBodyFatMetricsFlow(
    valueOne: String,
    date: Date?,
    viewModel: HealthDataEntryViewModel,
    challengeId: Int
) {

    val flow = viewModel.healthDataRepository.submitHealthMetricsForUserChallenges(challengeId, UserChallengeHealthMetricsRequest(
        DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"),
        mutableListOf<HealthData>().apply {
            // A value such as "21.5" becomes 21.5, while non-numeric text throws
            // NumberFormatException before anything is submitted.
            add(HealthData("body_fat_percentage", valueOne.toDouble()))

        }.toList()))
    emit(flow)
}
