/*
 * Declares doctor search on the v2 path, with the same query parameters as
 * DoctorRemoteApi.searchDoctor but without its fixed Accept header.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.model.AppointmentDoctor

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DoctorRemoteApiV2 {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL. Null filters
     * are dropped from the query string, so only date is always sent.
     */
    @GET("v2/doctors/search")
    suspend fun searchDoctor(
        @Query("date") date: String,
        @Query("employer") employerId: Int?,
        @Query("specialty") specialtyId: Int?,
        @Query("doctor_id") doctorId: Int?,
        @Query("location_id") locationId: Int?,
        @Query("service_id") serviceId: Int?,
        @Query("special_interest_id") specialInterestId: Int?,
        @Query("panelship_id") panelshipId: Int?,
        @Query("keyword") keyword: String?,
        @Query("type") keyworkType: String?,
        @Query("country_id") countryId: Int?,
        @Query("lat") latitude: Float?,
        @Query("long") longitude: Float?,
        @Query("state_id") stateId: Int?,
        @Query("distance") distance: Int?,
        @Query("pageindex") pageIndex: Int?,
        @Query("perpage") perpage: Int?,
        @Query("is_using_calendar") isUsingCalendar: Boolean?,
    ) : Response<List<AppointmentDoctor>>
}
