/*
 * Declares activity remote calls: an Rx Single fetching daily steps for a day given as three
 * strings, and a suspending save of deskercise counts.
 */
package com.lantedor.newArch.data.remote.activ

import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface ActivDataSource {

    fun getDailySteps(day: String, month: String, year: String): Single<Response<ActivityResponse>>

    suspend fun saveDeskerciseResult(
        goodCount: Int,
        badCount: Int,
        isCompleted: Boolean
    ): Response<DeskerciseResponse>
}
