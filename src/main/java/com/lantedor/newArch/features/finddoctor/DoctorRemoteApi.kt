/*
 * Declares suspend Retrofit endpoints for insurances, available locations and doctor search. Each
 * one returns a Response, so callers read the HTTP status themselves rather than catching an
 * exception for non-2xx replies.
 */
package com.lantedor.newArch.features.finddoctor

import com.lantedor.oldArch.common.model.AppointmentDoctor
import com.lantedor.oldArch.common.model.Insurance

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DoctorRemoteApi {

    @GET("insurances")
    suspend fun getInsurances() : Response<Insurance>

    /**
     * This endpoint and searchDoctor send the same fixed Accept header.
     */
    @Headers("Accept: application/laelia.v2")
    @GET("doctors/available_locations")
    suspend fun getAvailableLocations() : Response<AvailableLocationResponse>

    /**
     * Every filter except date is nullable, and Retrofit leaves a null query parameter out of the
     * URL, so only date is always sent. Coordinates are Float here, while AvailableState holds
     * them as Double.
     */
    @Headers("Accept: application/laelia.v2")
    @GET("doctors/search")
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
