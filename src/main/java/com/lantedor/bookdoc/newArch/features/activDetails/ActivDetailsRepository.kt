/*
 * Wraps the week and month range queries of ActivDetailsDataSource and turns each Rx result into
 * LiveData of Resource using convertToLiveData, which it inherits from
 * RxToLiveDataConverterRepository. Both bounds are passed through unchanged as strings.
 * ActivDetailsViewModel attaches the LiveData each call returns to its mediator as the current
 * source.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import javax.inject.Inject

class ActivDetailsRepository @Inject constructor(private val activeDetailsDataSource: ActivDetailsDataSource) :
    RxToLiveDataConverterRepository() {
    fun getWeekActivDetails(fromWeek: String, toWeek: String): LiveData<Resource<ActivDetailHistoryResponse>> =
        activeDetailsDataSource.getWeekActivDetails(fromWeek, toWeek)
            .convertToLiveData()

    fun getMonthActivDetails(fromMonth: String, toMonth: String): LiveData<Resource<ActivDetailHistoryResponse>> =
        activeDetailsDataSource.getMonthActivDetails(fromMonth, toMonth)
            .convertToLiveData()
}
