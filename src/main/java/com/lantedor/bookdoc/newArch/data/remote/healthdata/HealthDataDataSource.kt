/*
 * Declares the health data operations: reading the current or a dated summary, reading entries of
 * one type over a date range, creating and updating entries, creating a summary, and adding,
 * removing and syncing wearables. Each returns a Single of the raw Retrofit Response, so callers
 * check the status and body themselves.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthdata

import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableStatus
import io.reactivex.rxjava3.core.Single
import java.util.Date
import retrofit2.Response

interface HealthDataDataSource {
    fun getSummary(): Single<Response<HealthDataSummaryResponse>>

    fun getSummaryByDate(date: String): Single<Response<HealthDataSummaryResponse>>

    /**
     * Backed by the health_data_entries list endpoint. Type and both dates go as query strings,
     * already formatted by the caller.
     */
    fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * Despite its name, this reads health_data_entries/stats in HealthDataRemoteApi, not the plain
     * entry list.
     */
    fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * height is optional and sent only on creation. updateEntry has no height parameter.
     */
    fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double?
    ): Single<Response<HealthDataEntrySummaryResponse>>

    fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): Single<Response<HealthDataEntrySummaryResponse>>

    fun createSummary(): Single<Response<HealthDataSummaryResponse>>

    fun getWearables(): Single<Response<HealthDataWearablesResponse>>

    fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): Single<Response<HealthDataWearablesResponse>>

    fun removeWearable(wearableId: Int): Single<Response<WearableStatus>>

    /**
     * The wearableId is the same id that removeWearable takes. Null items in data are dropped
     * before sending.
     */
    fun syncWearable(
        wearableId: Int,
        data: List<HealthDataSummaryDataResponse>
    ): Single<Response<WearableStatus>>
}
