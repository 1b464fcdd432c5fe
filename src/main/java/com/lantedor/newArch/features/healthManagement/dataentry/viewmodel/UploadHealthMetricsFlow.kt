/*
 * Sends a single health-metric value to a user's challenge and emits the repository's result
 * unchanged. The private helper sends a cholesterol value, and the class sends a visceral_fat
 * value. Both build a one-item HealthData list, format the date with the same timestamp pattern
 * and submit through the view model's health data repository. Unlike the entry flow, neither wraps
 * the result with toResource.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Resource<UserChallengeHealthMetricsResponse>>.uploadHealthMetricsFlow(
    valueOne : String,
    date: Date,
    model: HealthDataEntryViewModel,
    challengeId: Int,
) {
    val listData = mutableListOf<HealthData>(HealthData("cholesterol", valueOne.toDouble()))
    // The date string carries milliseconds and a time-zone suffix, as set by the pattern.
    var request = UserChallengeHealthMetricsRequest(
        date = DateTimeUtilsX.formatDateIntoString(
            date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"
        ),
        healthData = listData.toList()
    )


    // Exactly one value is emitted per call, and it is the repository result as returned.
    emit( model.healthDataRepository.submitHealthMetricsForUserChallenges(
        challengeId = challengeId,
        request = request
    ))

}

/**
 * Flow body that submits the visceral fat value to the user's challenge and emits the result.
 */
class UploadHealthMetricsFlow(
    private val valueOne: String,
    private val date: Date?,
    private val viewModel: HealthDataEntryViewModel,
    private val challengeId: Int
) {
    /**
     * The invoke operator lets an instance be called like a function with the collector. It emits
     * once per call.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<UserChallengeHealthMetricsResponse>>) {
        val items = mutableListOf<HealthData>()
        // The request has the same one-item shape as the cholesterol helper, tagged visceral_fat
        // instead.
        items.add(
            HealthData(
                type = "visceral_fat",
                value = valueOne.toDouble()
            )
        )
        val userChallengeHealthMetricsRequest = UserChallengeHealthMetricsRequest(
            date = DateTimeUtilsX.formatDateIntoString(
                date,
                "yyyy-MM-dd'T'HH:mm:ss.SSSz"
            ),
            healthData = items.toList()
        )
        // The repository response goes to the collector unwrapped, with no Success check here.
        collector.emit(
            viewModel.healthDataRepository.submitHealthMetricsForUserChallenges(
                challengeId = challengeId,
                request = userChallengeHealthMetricsRequest
            )
        )
    }

}
