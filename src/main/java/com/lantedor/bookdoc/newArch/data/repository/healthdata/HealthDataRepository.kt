/*
 * Declares the health data operations: reading summaries, reading and writing entries of a given
 * type, creating a summary, and registering, syncing and removing wearables. Every method returns
 * LiveData carrying a Resource-wrapped response.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthdata

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableStatus

import java.util.Date

interface HealthDataRepository {

    fun getSummary(): LiveData<Resource<HealthDataSummaryResponse>>

    /**
     * Takes the date as a String, unlike createEntry and updateEntry, which take a Date.
     */
    fun getSummaryByDate(date: String): LiveData<Resource<HealthDataSummaryResponse>>

    /**
     * Has the same parameters and response type as getEntries; both take the date range as
     * Strings.
     */
    fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    /**
     * height is optional and defaults to null; it is the only parameter here with a default.
     */
    fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double? = null
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): LiveData<Resource<HealthDataEntrySummaryResponse>>

    fun createSummary(): LiveData<Resource<HealthDataSummaryResponse>>

    fun getWearables(): LiveData<Resource<HealthDataWearablesResponse>>

    fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): LiveData<Resource<HealthDataWearablesResponse>>

    /**
     * data is a mutable list of summary records, handed on as it is.
     */
    fun syncWearable(
        wearableId: Int,
        data: MutableList<HealthDataSummaryDataResponse>
    ): LiveData<Resource<WearableStatus>>

    fun removeWearable(wearableId: Int): LiveData<Resource<WearableStatus>>
}
