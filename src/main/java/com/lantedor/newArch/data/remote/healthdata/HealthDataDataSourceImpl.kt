/*
 * Implements the health data source by forwarding each call to one of three Retrofit services: the
 * Rx based health API, the coroutine based V2 health API, or the general V2 remote service for
 * articles. Apart from forwarding, the only work done here is building request bodies. Entry
 * writes format the Date into a string and wrap the fields in a HealthDataEntryRequest inside an
 * EntryRequest. Wearable calls wrap their arguments in WearableRequest or WearableSyncRequest. No
 * state is kept between calls, so the methods may be called in any order.
 */
package com.lantedor.newArch.data.remote.healthdata

import com.lantedor.newArch.data.remote.RemoteServiceV2
import com.lantedor.newArch.data.remote.models.request.EntryRequest
import com.lantedor.newArch.data.remote.models.request.HealthDataEntryRequest
import com.lantedor.newArch.data.remote.models.request.HealthDataWearableRequest
import com.lantedor.newArch.data.remote.models.request.UserChallengeHealthMetricsRequest
import com.lantedor.newArch.data.remote.models.request.WearableRequest
import com.lantedor.newArch.data.remote.models.request.WearableSyncRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import com.lantedor.newArch.data.remote.models.response.healthdata.HealthDataResponseV2
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import retrofit2.Response

/**
 * The three services are supplied by dependency injection; which one a method uses decides whether
 * it returns a Single or suspends.
 */
class HealthDataDataSourceImpl @Inject constructor(
    private val healthDataRemoteApi: HealthDataRemoteApi,
    private val healthDataRemoteApiV2: HealthDataRemoteApiV2,
    private val remoteServiceV2: RemoteServiceV2
): HealthDataDataSource {

    override fun getSummary(): Single<Response<HealthDataSummaryResponse>> {
        return healthDataRemoteApi.getSummary()
    }

    override suspend fun getSummaryV2(): Response<HealthDataSummaryResponse> {
        return healthDataRemoteApiV2.getSummary()
    }

    override fun getSummaryByDate(date: String): Single<Response<HealthDataSummaryResponse>> {
        return healthDataRemoteApi.getSummaryByDate(date)
    }

    override fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>> {
        return healthDataRemoteApi.getEntriesSummary(type, startDate, endDate)
    }

    override fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>> {
        return healthDataRemoteApi.getEntries(type, startDate, endDate)
    }

    override fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double?
    ): Single<Response<HealthDataEntrySummaryResponse>> {
        // The Date becomes a string with this pattern: date, a literal T, time down to
        // milliseconds, then a zone marker. The same pattern string is repeated in each of the
        // four entry writes in this class, so a change to the expected format has to be made in
        // all of them.
        val formattedDate = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz")
        return healthDataRemoteApi.createEntry(
            EntryRequest(HealthDataEntryRequest(type, value, formattedDate, height))
        )
    }

    override fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): Single<Response<HealthDataEntrySummaryResponse>> {
        val formattedDate = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz")
        // The update body always carries a null height; only type, value and date come from the
        // caller.
        return healthDataRemoteApi.updateEntry(
            id, EntryRequest(HealthDataEntryRequest(type, value, formattedDate, null))
        )
    }

    override fun createSummary(): Single<Response<HealthDataSummaryResponse>> {
        return healthDataRemoteApi.createSummary()
    }
    override suspend fun createSummaryV2(): Response<HealthDataSummaryResponse> {
        return healthDataRemoteApiV2.createSummary()
    }

    override fun getWearables(): Single<Response<HealthDataWearablesResponse>> {
        return healthDataRemoteApi.getWearables()
    }

    override fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): Single<Response<HealthDataWearablesResponse>> {
        return healthDataRemoteApi.createWearable(
            WearableRequest(
                HealthDataWearableRequest(appId, appSecret, deviceId)
            )
        )
    }

    override fun syncWearable(
        wearableId: Int,
        data: List<HealthDataSummaryDataResponse>
    ): Single<Response<WearableStatus>> {
        // filterNotNull returns a new list without any null elements before it is wrapped; the
        // remaining elements are sent unchanged.
        return healthDataRemoteApi.syncWearable(wearableId, WearableSyncRequest(data.filterNotNull()))
    }

    override fun removeWearable(wearableId: Int): Single<Response<WearableStatus>> {
        return healthDataRemoteApi.removeWearable(wearableId)
    }
    override suspend fun createEntryFlow(type: String, value: Double, date: Date, height: Double?): Response<HealthDataEntrySummaryResponse> {
        val formattedDate = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz")
        // Goes to the V2 API rather than the suspend method of the same name on the Rx based API,
        // though both are declared on the same health_data_entries path.
        return healthDataRemoteApiV2.createEntryFlow(
            EntryRequest(HealthDataEntryRequest(type, value, formattedDate, height))
        )
    }
    override suspend fun updateEntryFlow(id: Int, type: String, value: Double, date: Date): Response<HealthDataEntrySummaryResponse> {
        val formattedDate = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSz")
        return healthDataRemoteApiV2.updateEntryFlow(
            id, EntryRequest(HealthDataEntryRequest(type, value, formattedDate, null))
        )
    }

    override suspend fun getEntriesSummaryV2Flow(
        type: String,
        startDate: String,
        endDate: String
    ): Response<HealthDataResponseV2> {
        // page and perPage are left at their null defaults, and Retrofit leaves null query
        // parameters out of the URL, so this request carries only the type and the two dates.
        return healthDataRemoteApiV2.getEntriesSummary(type, startDate, endDate)
    }

    override suspend fun getHealthManagementArticlesByCategory(
        id: Int,
        page: Int
    ): Response<BookdocDoctorResponse> {
        // Articles come from the general V2 remote service, not from either health API; page
        // arrives already set to 1 by the interface default when the caller omits it.
        return remoteServiceV2.getHealthManagementArticlesByCategory(id, page)
    }

    /**
     * Expression body: the return type is inferred from the V2 API call and matches the type
     * declared by the interface.
     */
    override suspend fun submitHealthMetricsForUserChallenges(
        challengeId: Int,
        request: UserChallengeHealthMetricsRequest
    ) = healthDataRemoteApiV2.submitHealthMetricsForUserChallenges(challengeId, request)
}
