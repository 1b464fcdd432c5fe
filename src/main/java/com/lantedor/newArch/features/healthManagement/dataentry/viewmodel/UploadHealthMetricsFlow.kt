package com.lantedor.newArch.features.healthManagement.dataentry.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.HealthData
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends a single cholesterol reading for the given challenge and emits the repository result
 * as-is, with no toResource wrapping.
 */
private suspend fun FlowCollector<Resource<UserChallengeHealthMetricsResponse>>.uploadHealthMetricsFlow(
    valueOne : String,
    date: Date,
    model: HealthDataEntryViewModel,
    challengeId: Int,
) {
    // valueOne must parse as a Double; "5.2" becomes 5.2, while "" or "5,2" throws
    // NumberFormatException.
    val listData = mutableListOf<HealthData>(HealthData("cholesterol", valueOne.toDouble()))
    // The date keeps milliseconds and a zone suffix, e.g. 2024-01-05T09:30:00.000GMT+08:00 style
    // output.
    var request = UserChallengeHealthMetricsRequest(
        date = DateTimeUtilsX.formatDateIntoString(
            date, "yyyy-MM-dd'T'HH:mm:ss.SSSz"
        ),
        data = listData.toList()
    )


    emit( model.healthDataRepository.submitHealthMetricsForUserChallenges(
        userChallengeId = challengeId,
        request = request
    ))

}
