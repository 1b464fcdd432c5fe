/*
 * Implements HealthDataRepository over one injected HealthDataDataSource. Every method forwards
 * its arguments unchanged to the data source method of the same name and hands the result to the
 * inherited convertToLiveData. It adds no validation, caching or state of its own. Errors and
 * empty results reach callers in whatever form the data source and the converter give them.
 */
package com.lantedor.bookdoc.newArch.data.repository.healthdata

import androidx.lifecycle.LiveData

import com.lantedor.bookdoc.newArch.data.remote.healthdata.HealthDataDataSource
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryDataResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableStatus
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository

import java.util.Date

import javax.inject.Inject

class HealthDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: HealthDataDataSource
) : RxToLiveDataConverterRepository(), HealthDataRepository {

    /**
     * Takes no date argument, unlike getSummaryByDate below.
     */
    override fun getSummary(): LiveData<Resource<HealthDataSummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.getSummary()
        )
    }

    override fun getSummaryByDate(date: String): LiveData<Resource<HealthDataSummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.getSummaryByDate(date)
        )
    }

    /**
     * The start and end date Strings are passed on unparsed, so any check of their format happens
     * further down.
     */
    override fun getEntriesSummary(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.getEntriesSummary(type, startDate, endDate)
        )
    }

    override fun getEntries(
        type: String,
        startDate: String,
        endDate: String
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.getEntries(type, startDate, endDate)
        )
    }

    /**
     * height stays null unless the caller passes one, and it is forwarded even when null.
     */
    override fun createEntry(
        type: String,
        value: Double,
        date: Date,
        height: Double?
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.createEntry(type, value, date, height)
        )
    }

    /**
     * Unlike createEntry, this forwards no height.
     */
    override fun updateEntry(
        id: Int,
        type: String,
        value: Double,
        date: Date
    ): LiveData<Resource<HealthDataEntrySummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.updateEntry(id, type, value, date)
        )
    }

    override fun createSummary(): LiveData<Resource<HealthDataSummaryResponse>> {
        return convertToLiveData(
            dataSourceFactory.createSummary()
        )
    }

    override fun getWearables(): LiveData<Resource<HealthDataWearablesResponse>> {
        return convertToLiveData(
            dataSourceFactory.getWearables()
        )
    }

    /**
     * The three identifiers are passed on as given; nothing here stores them.
     */
    override fun createWearable(
        appId: String,
        appSecret: String,
        deviceId: String
    ): LiveData<Resource<HealthDataWearablesResponse>> {
        return convertToLiveData(
            dataSourceFactory.createWearable(appId, appSecret, deviceId)
        )
    }

    /**
     * The same list object is handed to the data source, not a copy.
     */
    override fun syncWearable(
        wearableId: Int,
        data: MutableList<HealthDataSummaryDataResponse>
    ): LiveData<Resource<WearableStatus>> {
        return convertToLiveData(
            dataSourceFactory.syncWearable(wearableId, data)
        )
    }

    /**
     * Only the wearable id is sent, and the response is a WearableStatus, as for syncWearable.
     */
    override fun removeWearable(wearableId: Int): LiveData<Resource<WearableStatus>> {
        return convertToLiveData(
            dataSourceFactory.removeWearable(wearableId)
        )
    }
}
