/*
 * Declares the health data operations: creating, updating and reading measurement entries, reading
 * and creating summaries, managing wearables and syncing their readings, fetching health
 * management articles, and submitting metrics for user challenges. Results come in three shapes:
 * LiveData of Resource for observed calls, suspend functions returning Resource, and suspend
 * functions returning a raw Retrofit Response (createEntryFlow and updateEntryFlow). Several
 * operations exist in pairs, such as createEntry and createEntryFlow or getSummary and
 * getSummaryV2, so a caller picks the variant that fits how it consumes results.
 */
package com.lantedor.newArch.data.repository.healthdata

import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import retrofit2.Response
import java.util.Date

interface HealthDataRepository {
    /**
     * height is optional and defaults to null. Entry writes take a Date, while getEntries and the
     * summary queries take dates as strings, so callers format dates themselves for reads.
     */
    fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double? = null
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    /**
     * Returns the Retrofit Response unwrapped, so the caller must check isSuccessful and handle a
     * null body itself rather than receiving a Resource.
     */
    suspend fun createEntryFlow(
        type: String,
        value: Double,
        date: Date,
        height: Double? = null
    ): Response<HealthDataEntrySummaryResponse>

    suspend fun createSummaryV2(): Resource<HealthDataSummaryResponse>
    fun createSummary(): LiveData<Resource<HealthDataSummaryResponse>>
    fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): LiveData<Resource<HealthDataWearablesResponse>>

    fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    suspend fun getEntriesSummaryV2Flow(
        type: String,
        startDate: String,
        endDate: String
    ): Resource<HealthDataResponseV2>

    fun getSummary(): LiveData<Resource<HealthDataSummaryResponse>>
    fun getSummaryByDate(date: String): LiveData<Resource<HealthDataSummaryResponse>>
    suspend fun getSummaryV2(): Resource<HealthDataSummaryResponse>
    fun getWearables(): LiveData<Resource<HealthDataWearablesResponse>>
    fun removeWearable(wearableId: Int): LiveData<Resource<WearableStatus>>

    fun syncWearable(
        wearableId: Int,
        data: List<HealthDataSummaryDataResponse>
    ): LiveData<Resource<WearableStatus>>

    fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    suspend fun updateEntryFlow(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): Response<HealthDataEntrySummaryResponse>

    /**
     * page defaults to 1 when only the category id is given.
     */
    suspend fun getHealthManagementArticlesByCategory(
        id: Int,
        page: Int = 1
    ): Resource<BookdocDoctorResponse>

    suspend fun submitHealthMetricsForUserChallenges(
        challengeId: Int,
        request: UserChallengeHealthMetricsRequest
    ): Resource<UserChallengeHealthMetricsResponse>
}
