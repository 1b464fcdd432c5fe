/*
 * Implements the activity calls by delegating to ActivRemoteApiV2, with no error handling, retry
 * or threading of its own.
 */
package com.lantedor.newArch.data.remote.activ

import com.lantedor.newArch.models.deskercise.DeskerciseRequest
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import jakarta.inject.Inject
import retrofit2.Response

class ActivRemoteDataSource @Inject constructor(private val remoteApiV2: ActivRemoteApiV2) : ActivDataSource {

    /**
     * Day, month and year strings pass through unchanged, so their format is whatever the API
     * expects.
     */
    override fun getDailySteps(
        day: String,
        month: String,
        year: String
    ): Single<Response<ActivityResponse>> =
        remoteApiV2.getDailySteps(day, month, year)

    /**
     * Packs the three values into one DeskerciseRequest body, and the counts are sent as given
     * without range checks.
     */
    override suspend fun saveDeskerciseResult(
        goodCount: Int,
        badCount: Int,
        isCompleted: Boolean
    ): Response<DeskerciseResponse> =
        remoteApiV2.saveDeskerciseResult(
            deskerciseRequest = DeskerciseRequest(
                goodCount = goodCount,
                badCount = badCount,
                isCompleted = isCompleted
            )
        )
}
