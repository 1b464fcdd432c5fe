/*
 * Contract for fetching one day's step activity, with day, month and year passed as separate
 * strings.
 */
package com.lantedor.bookdoc.newArch.data.remote.activ

import com.lantedor.bookdoc.oldArch.common.model.ActivityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface ActivRemoteDataSource {
    fun getDailySteps(day: String, month: String, year: String): Single<Response<ActivityResponse>>
}
