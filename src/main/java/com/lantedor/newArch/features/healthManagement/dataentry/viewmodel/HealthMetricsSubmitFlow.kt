/*
 * Wraps one blood glucose reading in a user-challenge metrics request and submits it for
 * challengeId through the view model's repository. The collector then receives the repository's
 * Resource exactly once. The date is converted to text and valueOne to a Double while the request
 * is built, before the repository is called.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

internal class HealthMetricsSubmitFlow(
    private val valueOne: String,
    private val date: Date?,
    private val viewModel: HealthDataEntryViewModel,
    private val challengeId: Int
) : suspend (FlowCollector<Resource<UserChallengeHealthMetricsResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<UserChallengeHealthMetricsResponse>>) {
        val userChallengeHealthMetricsRequest =
            UserChallengeHealthMetricsRequest(
                date = DateTimeUtilsX.formatDateIntoString(
                    date,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSz"
                ),
                healthData = mutableListOf(
                    HealthData(
                        type = "blood_glucose",
                        value = valueOne.toDouble()
                    )
                ).toList()
            )
        // The result is emitted without toResource, because this call already yields the Resource
        // type the collector expects.
        val result = viewModel.healthDataRepository.submitHealthMetricsForUserChallenges(
            challengeId = challengeId,
            request = userChallengeHealthMetricsRequest
        )
        collector.emit(result)
    }
}
