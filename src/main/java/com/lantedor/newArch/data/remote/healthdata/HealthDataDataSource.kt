/*
 * Declares the remote operations for health data: summaries, dated entries, wearable links, health
 * management articles and challenge metric submission. Older operations return an RxJava Single
 * that runs the request when subscribed, while the suspend variants run it inside a coroutine.
 * Both kinds hand back the Retrofit Response, so callers must check its status and body themselves
 * rather than expect an HTTP error status to be thrown. Entry writes take a Date object and leave
 * the wire format to the implementation, whereas range queries take dates the caller has already
 * formatted as strings.
 */
package com.lantedor.newArch.data.remote.healthdata

import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import io.reactivex.rxjava3.core.Single
import java.util.Date
import retrofit2.Response

interface HealthDataDataSource {

    fun getSummary(): Single<Response<HealthDataSummaryResponse>>

    suspend fun getSummaryV2(): Response<HealthDataSummaryResponse>

    fun getSummaryByDate(date: String): Single<Response<HealthDataSummaryResponse>>

    fun getEntriesSummary(type: String, startDate: String, endDate: String): Single<Response<HealthDataEntrySummaryResponse>>

    fun getEntries(type: String, startDate: String, endDate: String): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * height is nullable and passed on as given; the update operations below take no height
     * parameter at all.
     */
    fun createEntry(type: String, value: Double, date: Date, height: Double?): Single<Response<HealthDataEntrySummaryResponse>>

    fun updateEntry(id: Int, type: String, value: Double, date: Date): Single<Response<HealthDataEntrySummaryResponse>>

    fun createSummary(): Single<Response<HealthDataSummaryResponse>>

    suspend fun createSummaryV2(): Response<HealthDataSummaryResponse>

    fun getWearables(): Single<Response<HealthDataWearablesResponse>>

    fun createWearable(appId: String, appSecret: String, deviceId: String): Single<Response<HealthDataWearablesResponse>>

    fun syncWearable(wearableId: Int, data: List<HealthDataSummaryDataResponse>): Single<Response<WearableStatus>>

    fun removeWearable(wearableId: Int): Single<Response<WearableStatus>>

    /**
     * Suspend counterparts of createEntry and updateEntry, with the same arguments and result
     * type.
     */
    suspend fun createEntryFlow(type: String, value: Double, date: Date, height: Double?): Response<HealthDataEntrySummaryResponse>

    suspend fun updateEntryFlow(id: Int, type: String, value: Double, date: Date): Response<HealthDataEntrySummaryResponse>

    suspend fun getEntriesSummaryV2Flow(type: String, startDate: String, endDate: String): Response<HealthDataResponseV2>

    /**
     * The default page of 1 is declared here and applies to calls made through this interface; an
     * overriding implementation cannot restate it.
     */
    suspend fun getHealthManagementArticlesByCategory(
        id: Int,
        page: Int = 1
    ): Response<BookdocDoctorResponse>

    suspend fun submitHealthMetricsForUserChallenges(
        challengeId: Int, request: UserChallengeHealthMetricsRequest
    ): Response<UserChallengeHealthMetricsResponse>
}
