package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that submits the visceral fat value to the user's challenge and emits the result.
 */
class UploadHealthMetricsFlow(
    private val valueOne: String,
    private val date: Date?,
    private val viewModel: HealthDataEntryViewModel,
    private val challengeId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<UserChallengeHealthMetricsResponse>>) {
        // The request carries a list of metrics, but this flow only ever sends the single
        // visceral_fat value.
        val items = mutableListOf<HealthData>()
        items.add(
            HealthData(
                healthMetricName = "visceral_fat",
                healthMetricValue = valueOne.toDouble()
            )
        )
        // The timestamp is formatted with milliseconds and a zone suffix, so the same instant
        // carries the device's time zone into recordedAt.
        val userChallengeHealthMetricsRequest = UserChallengeHealthMetricsRequest(
            recordedAt = DateTimeUtilsX.formatDateIntoString(
                date,
                "yyyy-MM-dd'T'HH:mm:ss.SSSz"
            ),
            healthMetrics = items.toList()
        )
        // The repository result is emitted as returned, with no toResource conversion, unlike the
        // entry flow.
        collector.emit(
            viewModel.healthDataRepository.submitHealthMetricsForUserChallenges(
                userChallengeId = challengeId,
                userChallengeHealthMetricsRequest = userChallengeHealthMetricsRequest
            )
        )
    }

}
