/*
 * Implements HealthDataRepository by forwarding every call, arguments unchanged, to the injected
 * HealthDataDataSource, and holds no state of its own. Non-suspend methods pass the data source's
 * result to convertToLiveData from RxToLiveDataConverterRepository and return the LiveData it
 * builds. Suspend methods wait for the data source and wrap its result with toResource. The
 * exceptions are createEntryFlow and updateEntryFlow, which return the retrofit Response as
 * received.
 */
package com.lantedor.newArch.data.repository.healthdata

import androidx.lifecycle.LiveData

import com.lantedor.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.newArch.data.remote.models.response.healthdata.UserChallengeHealthMetricsResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.BookdocDoctorResponse

import java.util.Date

import javax.inject.Inject

import retrofit2.Response

/**
 * The data source is the only dependency. How the LiveData-returning methods behave depends on the
 * inherited conversion, not on code in this class.
 */
class HealthDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: HealthDataDataSource
) : RxToLiveDataConverterRepository(), HealthDataRepository {

    override fun getSummary(): LiveData<Resource<HealthDataSummaryResponse>> =
        convertToLiveData(dataSourceFactory.getSummary())

    /**
     * The suspend counterpart of getSummary, with the same response type; the caller gets one
     * Resource instead of observing LiveData.
     */
    override suspend fun getSummaryV2(): Resource<HealthDataSummaryResponse> =
        dataSourceFactory.getSummaryV2().toResource()

    /**
     * The date string is neither parsed nor checked here, so it must already be in the format the
     * data source expects.
     */
    override fun getSummaryByDate(date: String): LiveData<Resource<HealthDataSummaryResponse>> =
        convertToLiveData(dataSourceFactory.getSummaryByDate(date))

    /**
     * Takes the same arguments and returns the same type as getEntries, but calls a different data
     * source method.
     */
    override fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> =
        convertToLiveData(dataSourceFactory.getEntriesSummary(type, startDate, endDate))

    override fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> =
        convertToLiveData(dataSourceFactory.getEntries(type, startDate, endDate))

    /**
     * A null height is forwarded as null; this layer does not fill in a default.
     */
    override fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double?
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> =
        convertToLiveData(dataSourceFactory.createEntry(type, value, date, height))

    /**
     * The entry is chosen by id. Unlike createEntry, there is no height parameter.
     */
    override fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> =
        convertToLiveData(dataSourceFactory.updateEntry(id, type, value, date))

    override fun createSummary(): LiveData<Resource<HealthDataSummaryResponse>> =
        convertToLiveData(dataSourceFactory.createSummary())

    /**
     * The suspend counterpart of createSummary, with the result wrapped by toResource.
     */
    override suspend fun createSummaryV2(): Resource<HealthDataSummaryResponse> =
        dataSourceFactory.createSummaryV2().toResource()

    override fun getWearables(): LiveData<Resource<HealthDataWearablesResponse>> =
        convertToLiveData(dataSourceFactory.getWearables())

    override fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): LiveData<Resource<HealthDataWearablesResponse>> =
        convertToLiveData(dataSourceFactory.createWearable(appId, appSecret, deviceId))

    /**
     * The list is forwarded as given, even when it is empty.
     */
    override fun syncWearable(
        wearableId: Int,
        data: List<HealthDataSummaryDataResponse>
    ): LiveData<Resource<WearableStatus>> =
        convertToLiveData(dataSourceFactory.syncWearable(wearableId, data))

    override fun removeWearable(wearableId: Int): LiveData<Resource<WearableStatus>> =
        convertToLiveData(dataSourceFactory.removeWearable(wearableId))

    /**
     * Returns the raw Response, so the caller must check isSuccessful and read the body itself.
     * The other suspend methods get a Resource from toResource instead.
     */
    override suspend fun createEntryFlow(
        type: String,
        value: Double,
        date: Date,
        height: Double?
    ): Response<HealthDataEntrySummaryResponse> =
        dataSourceFactory.createEntryFlow(type, value, date, height)

    /**
     * Like createEntryFlow, no Resource wrapping is done, so the HTTP outcome is left to the
     * caller.
     */
    override suspend fun updateEntryFlow(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): Response<HealthDataEntrySummaryResponse> =
        dataSourceFactory.updateEntryFlow(id, type, value, date)

    /**
     * Uses the same type and date arguments as getEntriesSummary but yields HealthDataResponseV2
     * wrapped in a Resource.
     */
    override suspend fun getEntriesSummaryV2Flow(
        type: String,
        startDate: String,
        endDate: String
    ): Resource<HealthDataResponseV2> =
        dataSourceFactory.getEntriesSummaryV2Flow(type, startDate, endDate).toResource()

    /**
     * Category id and page are passed through with no bounds check at this layer.
     */
    override suspend fun getHealthManagementArticlesByCategory(
        id: Int,
        page: Int
    ): Resource<BookdocDoctorResponse> =
        dataSourceFactory.getHealthManagementArticlesByCategory(id, page).toResource()

    /**
     * Both the challenge id and the request body go to the data source unmodified.
     */
    override suspend fun submitHealthMetricsForUserChallenges(
        challengeId: Int,
        request: UserChallengeHealthMetricsRequest
    ): Resource<UserChallengeHealthMetricsResponse> =
        dataSourceFactory.submitHealthMetricsForUserChallenges(challengeId, request).toResource()
}
