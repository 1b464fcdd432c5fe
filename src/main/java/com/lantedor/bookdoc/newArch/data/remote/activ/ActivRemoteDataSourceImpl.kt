/*
 * Meets the step-activity contract by passing the three date parts to the Retrofit API in the same
 * order, with no mapping or error handling of its own.
 */
package com.lantedor.bookdoc.newArch.data.remote.activ

import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class ActivRemoteDataSourceImpl(private val remoteApi: ActivRemoteApi) : ActivRemoteDataSource {

    override fun getDailySteps(
        day: String,
        month: String,
        year: String
    ): Single<Response<ActivityResponse>> {
        return remoteApi.getDailySteps(day,month,year)
    }
}
