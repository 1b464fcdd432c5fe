/*
 * When invoked, builds one fasting blood glucose reading for a user challenge and passes the
 * repository's submission result to the given collector. The value, date and challenge id are
 * fixed at construction, so each invocation sends the same reading.
 */
package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeMetricsUploadFlow(
    private val valueOne: String,
    private val date: Date,
    private val model: HealthDataEntryViewModel,
    private val challengeId: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<UserChallengeHealthMetricsResponse>>) {

        val healthDataList = mutableListOf<HealthData>()
        healthDataList.add(HealthData("blood_glucose_fasting", valueOne.toDouble()))

        // The timestamp is formatted with milliseconds and a time zone designator.
        val userChallengeHealthMetricsRequest = UserChallengeHealthMetricsRequest(
            DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"),
            healthDataList.toList())

        val flow = model.healthDataRepository.submitHealthMetricsForUserChallenges(
            challengeId,
            userChallengeHealthMetricsRequest
        )
        // The repository's return value is emitted as is, without being collected or converted
        // here.
        collector.emit(flow)
    }
}
