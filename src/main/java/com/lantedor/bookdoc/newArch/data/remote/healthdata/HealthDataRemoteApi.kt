/*
 * Retrofit declarations for the health data endpoints: summaries, entries and wearables. Relative
 * paths resolve against the base URL of the Retrofit instance that builds this interface. Each
 * call yields a Single of the full Response, so non-2xx statuses arrive as values rather than as
 * stream errors.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthdata

import com.lantedor.bookdoc.newArch.data.remote.models.request.EntryRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WearableRequest
import com.lantedor.bookdoc.newArch.data.remote.models.request.WearableSyncRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataEntrySummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataSummaryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.HealthDataWearablesResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.WearableStatus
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
    /**
     * This URL is absolute, so getSummary ignores the Retrofit base URL and always calls this
     * host, unlike every other path here.
     */
    @GET("https://api.healthapp.example/api/health_data_summary")
    fun getSummary(): Single<Response<HealthDataSummaryResponse>>

    @GET("health_data_summary/history")
    fun getSummaryByDate(
        @Query("date") date: String?
    ): Single<Response<HealthDataSummaryResponse>>

    /**
     * The parameter named date is sent as the type query. A null value drops it, and the two dates
     * go exactly as the caller formatted them.
     */
    @GET("health_data_entries")
    fun getEntriesSummary(
        @Query("type") date: String?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * Same parameters as getEntriesSummary, but against the stats sub-path.
     */
    @GET("health_data_entries/stats")
    fun getEntries(
        @Query("type") date: String?,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Single<Response<HealthDataEntrySummaryResponse>>

    @POST("health_data_entries")
    fun createEntry(@Body request: EntryRequest): Single<Response<HealthDataEntrySummaryResponse>>

    /**
     * The entry id goes into the path, and the changed fields go in the EntryRequest body.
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
     * Deletes by wearable id and returns only a status.
     */
    @DELETE("health_data_wearables/{id}")
    fun removeWearable(@Path("id") id: Int): Single<Response<WearableStatus>>

    /**
     * Posts a batch of summary data to the given wearable's sync endpoint. The id is the same one
     * that removeWearable deletes.
     */
    @POST("health_data_wearables/{id}/sync")
    fun syncWearable(
        @Path("id") id: Int,
        @Body request: WearableSyncRequest
    ): Single<Response<WearableStatus>>
}
