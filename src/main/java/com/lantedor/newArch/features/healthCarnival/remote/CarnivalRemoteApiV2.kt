/*
 * Describes the carnival HTTP endpoints the data sources call. It differs from CarnivalRemoteApi
 * only in the list call, which is a suspend function that requires list_type. The other calls
 * return Singles of raw Responses, so HTTP error statuses stay values.
 */
package com.lantedor.newArch.features.healthCarnival.remote

import com.lantedor.newArch.data.remote.models.response.CarnivalListResponse
import com.lantedor.newArch.data.remote.models.response.CarnivalResponse
import com.lantedor.newArch.data.remote.models.response.CarnivalStampListResponse
import com.lantedor.newArch.data.remote.models.response.CarnivalStampResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarnivalRemoteApiV2 {

    /**
     * Omitting page and perPage, as CarnivalRemoteDataSource does, requests only page 1 with 50
     * per page.
     */
    @GET("health_carnivals")
    suspend fun getCarnivals(
        @Query("list_type") type: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
    ): Response<CarnivalListResponse>

    @GET("health_carnivals/stamps")
    fun getCarnivalStamps(@Query("health_carnival_id") id: Int): Single<Response<CarnivalStampListResponse>>

    /**
     * No body parameter is declared, so the slug travels only in the query string.
     */
    @POST("health_carnivals/collect_stamp")
    fun collectStamp(@Query("slug") slug: String): Single<Response<CarnivalStampResponse>>

    @GET("health_carnivals/{id}")
    fun getCarnival(@Path("id") carnivalId: Int): Single<Response<CarnivalResponse>>

    @POST("health_carnivals/redeem_gift")
    fun redeemGift(
        @Query("code") code: String,
        @Query("slug") slug: String,
    ): Single<Response<CarnivalStampResponse>>
}
