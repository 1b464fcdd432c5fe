/*
 * Retrofit definition of the GET rewards endpoint, which returns step activity for a given date.
 */
package com.lantedor.newArch.data.remote.activ

import com.lantedor.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ActivRemoteApi {
    /**
     * The day argument is sent under the query name date.
     */
    @GET("rewards")
    fun getDailySteps(
        @Query("date") day: String,
        @Query("month") month: String,
        @Query("year") year: String
    ): Single<Response<ActivityResponse>>
}
