/*
 * Describes the Rx based health data endpoints for Retrofit, which generates the implementation;
 * each path is resolved against the base URL of the Retrofit instance that creates it. Every
 * method except the last two returns a Single that performs the HTTP call when subscribed. The two
 * suspend methods at the end repeat the entry create and update requests for coroutine callers.
 */
package com.lantedor.newArch.data.remote.healthdata

import com.lantedor.newArch.data.remote.models.request.EntryRequest
import com.lantedor.newArch.data.remote.models.request.WearableRequest
import com.lantedor.newArch.data.remote.models.request.WearableSyncRequest
import com.lantedor.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.newArch.data.remote.models.response.WearableStatus
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HealthDataRemoteApi {

    @GET("health_data_summary")
    fun getSummary(): Single<Response<HealthDataSummaryResponse>>

    @GET("health_data_summary/history")
    fun getSummaryByDate(@Query("date") date: String): Single<Response<HealthDataSummaryResponse>>

    /**
     * The first argument, though named date, is sent as the type query parameter; start_date and
     * end_date are sent exactly as the caller formatted them.
     */
    @GET("health_data_entries")
    fun getEntriesSummary(
        @Query("type") date: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * Same three query parameters as the method above, sent to the stats subpath instead.
     */
    @GET("health_data_entries/stats")
    fun getEntries(
        @Query("type") date: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    @POST("health_data_entries")
    fun createEntry(
        @Body request: EntryRequest
    ): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * The entry id fills the {id} segment of the path, while the body carries the new values.
     */
    @PATCH("health_data_entries/{id}")
    fun updateEntry(
        @Path("id") id: Int,
        @Body request: EntryRequest
    ): Single<Response<HealthDataEntrySummaryResponse>>

    @POST("health_data_summary")
    fun createSummary(): Single<Response<HealthDataSummaryResponse>>

    @GET("health_data_wearables")
    fun getWearables(): Single<Response<HealthDataWearablesResponse>>

    @POST("health_data_wearables")
    fun createWearable(@Body request: WearableRequest): Single<Response<HealthDataWearablesResponse>>

    /**
     * Sync and delete address a wearable by the id in its path, unlike createWearable, which sends
     * its details in the body.
     */
    @POST("health_data_wearables/{id}/sync")
    fun syncWearable(@Path("id") id: Int, @Body request: WearableSyncRequest): Single<Response<WearableStatus>>

    @DELETE("health_data_wearables/{id}")
    fun removeWearable(@Path("id") id: Int): Single<Response<WearableStatus>>

    @POST("health_data_entries")
    suspend fun createEntryFlow(@Body request: EntryRequest): Response<HealthDataEntrySummaryResponse>

    @PATCH("health_data_entries/{id}")
    suspend fun updateEntryFlow(@Path("id") id: Int, @Body request: EntryRequest): Response<HealthDataEntrySummaryResponse>

}
