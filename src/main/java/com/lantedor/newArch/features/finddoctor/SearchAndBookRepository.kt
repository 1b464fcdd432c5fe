/*
 * Puts two remote doctor APIs behind suspend calls. Insurance and location lookups use the first
 * API and are converted with toResource. Doctor search uses the second API and returns the raw
 * Retrofit Response unconverted.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Insurance

import javax.inject.Inject

import retrofit2.Response

class SearchAndBookRepository @Inject constructor(
    private val remoteApi: DoctorRemoteApi,
    private val remoteApiV2: DoctorRemoteApiV2
) {

    suspend fun getInsurances(): Resource<Insurance> =
        remoteApi.getInsurances().toResource()

    suspend fun getAvailableLocations(): Resource<AvailableLocationResponse> =
        remoteApi.getAvailableLocations().toResource()

    /**
     * Only date, pageIndex and perpage are required. Every filter defaults to null and is
     * forwarded as null.
     */
    suspend fun getDoctors(
        date: String,
        pageIndex: Int,
        perpage: Int,
        employerId: Int? = null,
        specialtyId: Int? = null,
        doctorId: Int? = null,
        locationId: Int? = null,
        serviceId: Int? = null,
        specialInterestId: Int? = null,
        panelshipId: Int? = null,
        keyword: String? = null,
        keyworkType: String? = null,
        countryId: Int? = null,
        latitude: Float? = null,
        longitude: Float? = null,
        stateId: Int? = null,
        distance: Int? = null,
        isUsingCalendar: Boolean? = null
    ): Response<List<AppointmentDoctor>> {
        // Arguments are positional, so they must follow searchDoctor's own parameter order, which
        // puts pageIndex and perpage after distance rather than after date as in this method's
        // signature.
        return remoteApiV2.searchDoctor(
            date, employerId, specialtyId, doctorId, locationId, serviceId, specialInterestId, panelshipId,
            keyword, keyworkType, countryId, latitude, longitude, stateId, distance, pageIndex, perpage, isUsingCalendar
        )
    }
}
