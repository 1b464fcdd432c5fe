package com.lantedor.newArch.data.remote.activ

import com.lantedor.newArch.models.deskercise.DeskerciseRequest
import com.lantedor.newArch.models.deskercise.DeskerciseResponse
import com.lantedor.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ActivRemoteApiV2 {
    /**
     * The daily steps come from the V2 rewards endpoint, with the date split into three string
     * query values.
     */
    @GET("rewards")
    fun getDailySteps(
        @Query("date") day: String,
        @Query("month") month: String,
        @Query("year") year: String
    ): Single<Response<ActivityResponse>>

    @POST("deskercises")
    suspend fun saveDeskerciseResult(
        @Body deskerciseRequest: DeskerciseRequest
    ): Response<DeskerciseResponse>
}
