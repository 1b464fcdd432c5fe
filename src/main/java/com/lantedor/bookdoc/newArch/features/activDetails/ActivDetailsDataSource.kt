/*
 * Forwards week or month date ranges to the same remote activity-details call. The two methods
 * differ only in parameter names and return whatever RemoteService returns.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import com.lantedor.bookdoc.newArch.data.remote.RemoteService

import javax.inject.Inject

class ActivDetailsDataSource @Inject constructor(
        private val remoteService: RemoteService
) {

    fun getWeekActivDetails(fromWeek: String, toWeek: String) = remoteService.getActivDetails(fromWeek, toWeek)

    fun getMonthActivDetails(fromMonth: String, toMonth: String) = remoteService.getActivDetails(fromMonth, toMonth)
}
