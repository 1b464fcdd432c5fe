/*
 * Supplies pages of doctor search results. The public filter properties are read each time
 * fireRequest runs and are sent to searchDoctor with the page size and the requested page index.
 * Set the filters before a page is requested, because each call uses their current values.
 */
package com.lantedor.newArch.features.finddoctor.data

import com.lantedor.newArch.features.base.BasePagingSource
import com.lantedor.newArch.features.finddoctor.DoctorRemoteApi
import com.lantedor.oldArch.common.model.AppointmentDoctor
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class AppointmentDoctorDataSource @Inject constructor(
    private val remoteApi: DoctorRemoteApi,
    override val pageSize: Int,
) : BasePagingSource<AppointmentDoctor, List<AppointmentDoctor>>() {

    /**
     * Formatted once, when the instance is built, as a four-digit year, two-digit month and
     * two-digit day with no separators. It keeps that value until it is assigned again.
     */
    var date: String = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now())
    /**
     * Every nullable filter is passed to searchDoctor exactly as it stands, so an unset filter
     * goes out as null.
     */
    var keyword: String? = null
    var countryId: Int? = null
    var locationId: Int? = null
    var stateId: Int? = null
    var serviceId: Int? = null
    var specialtyId: Int? = null
    var specialInterestId: Int? = null
    var doctorId: Int? = null
    var employerId: Int? = null
    var isUsingCalendar: Boolean? = null
    var panelshipId: Int? = null
    var keyworkType: String? = null
    var distance: Int? = null
    var latitude: Float? = null
    var longitude: Float? = null

    /**
     * Reads every property afresh on each call, so a change takes effect on the next page
     * requested. perpage is always pageSize, and pageIndex is the page passed in.
     */
    override suspend fun fireRequest(nextPage: Int) = remoteApi.searchDoctor(
        date = date,
        employerId = employerId,
        specialtyId = specialtyId,
        doctorId = doctorId,
        locationId = locationId,
        serviceId =  serviceId,
        specialInterestId = specialInterestId,
        panelshipId = panelshipId,
        keyword = keyword,
        keyworkType = keyworkType,
        countryId = countryId,
        latitude = latitude,
        longitude = longitude,
        stateId = stateId,
        distance = distance,
        perpage = pageSize,
        pageIndex = nextPage,
        isUsingCalendar = isUsingCalendar,
    )
}
