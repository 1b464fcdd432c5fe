/*
 * Implements HealthDataDataSource on top of the Retrofit interface HealthDataRemoteApi. Reads,
 * summary creation and deletion pass straight through. Writes wrap their arguments in the
 * envelopes the API expects: EntryRequest around HealthDataEntryRequest, WearableRequest around
 * HealthDataWearableRequest, and WearableSyncRequest around the sample list. No scheduler or error
 * mapping is added here.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthdata

import com.lantedor.bookdoc.newArch.data.remote.models.request.EntryRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.HealthDataEntryRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.HealthDataWearableRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WearableRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WearableSyncRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import io.reactivex.rxjava3.core.Single
import java.util.Date
import javax.inject.Inject
import retrofit2.Response

class HealthDataDataSourceImpl @Inject constructor(
    private val healthDataRemoteApi: HealthDataRemoteApi
) : HealthDataDataSource {

    override fun getSummary(): Single<Response<HealthDataSummaryResponse>> =
        healthDataRemoteApi.getSummary()

    override fun getSummaryByDate(date: String): Single<Response<HealthDataSummaryResponse>> =
        healthDataRemoteApi.getSummaryByDate(date)

    override fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>> =
        healthDataRemoteApi.getEntriesSummary(type, startDate, endDate)

    override fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>> =
        healthDataRemoteApi.getEntries(type, startDate, endDate)

    /**
     * The Date is turned into text with the pattern yyyy-MM-dd'T'HH:mm:ssz. updateEntry uses the
     * same pattern, so a change to the wire format must be made in both places.
     */
    override fun createEntry(type: String, value: Double, date: Date, height: Double?) =
        healthDataRemoteApi.createEntry(
            EntryRequest(
                HealthDataEntryRequest(
                    type,
                    value,
                    DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ssz"),
                    height
                )
            )
        )

    /**
     * Sent as a PATCH to entry id. The height slot is always null, since this method has no height
     * to pass.
     */
    override fun updateEntry(id: Int, type: String, value: Double, date: Date) =
        healthDataRemoteApi.updateEntry(
            id,
            EntryRequest(
                HealthDataEntryRequest(
                    type,
                    value,
                    DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd'T'HH:mm:ssz"),
                    null
                )
            )
        )

    override fun createSummary(): Single<Response<HealthDataSummaryResponse>> =
        healthDataRemoteApi.createSummary()

    override fun getWearables(): Single<Response<HealthDataWearablesResponse>> =
        healthDataRemoteApi.getWearables()

    /**
     * The three strings go into the request body in this constructor order, so swapping appId and
     * deviceId at a call site is not caught by the types.
     */
    override fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ) = healthDataRemoteApi.createWearable(
        WearableRequest(
            HealthDataWearableRequest(
                appId,
                appSecret,
                deviceId
            )
        )
    )

    /**
     * filterNotNull makes a copy without null elements. Those can appear only when Java code puts
     * nulls into this non-null typed list. An empty list is still sent as a sync with no samples.
     */
    override fun syncWearable(wearableId: Int, data: List<HealthDataSummaryDataResponse>) =
        healthDataRemoteApi.syncWearable(
            wearableId,
            WearableSyncRequest(data.filterNotNull())
        )

    /**
     * The id goes into the path, and the result is a WearableStatus, not the wearable list.
     */
    override fun removeWearable(wearableId: Int) =
        healthDataRemoteApi.removeWearable(wearableId)
}
