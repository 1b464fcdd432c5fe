/*
 * Sends weight and height for a user challenge to the health-data repository, then stores the
 * returned resource in the view model's challenge update state. The local date-time is first
 * placed in the system time zone and turned into a timestamp string for the request body.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.sql.Date
import java.time.LocalDateTime
import java.time.ZoneId

import kotlinx.coroutines.flow.update

class WeightAndHeightSubmitter(
    private val weight: Float,
    private val height: Float,
    private val date: LocalDateTime,
    private val model: ActivBmiViewModel,
    private val challengeId: Int
) {
    suspend operator fun invoke() {
        val resource = model.healthDataRepository.submitHealthMetricsForUserChallenges(
            challengeId,
            UserChallengeHealthMetricsRequest(
                DateTimeUtilsX.formatDateIntoString(
                    Date.from(
                        date.atZone(
                            ZoneId.systemDefault()
                        ).toInstant()
                    ), "yyyy-MM-dd'T'HH:mm:ss.SSSz"
                ),
                mutableListOf<HealthData>().apply {
                    add(HealthData("weight", weight.toDouble()))
                    // Height is divided by 100, so 175 becomes 1.75, while weight is sent as
                    // given.
                    add(HealthData("height", height.toDouble() / 100))
                }.toList()
            )
        )
        // The state is set only after the repository call returns, so a failed or suspended call
        // leaves the previous value in place.
        model._updateWeightAndHeightUserChallenge.update { resource }
    }
}
