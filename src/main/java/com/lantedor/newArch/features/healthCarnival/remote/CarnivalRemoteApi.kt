/*
 * Describes an earlier set of carnival HTTP endpoints for Retrofit. Each returns an RxJava Single
 * of the raw Response, so a non-2xx status arrives as a Response rather than as an error.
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

interface CarnivalRemoteApi {

    /**
     * There is no list_type parameter, so ongoing and ended carnivals cannot be filtered here. A
     * call with no arguments asks for page 1 with 50 per page.
     */
    @GET("health_carnivals")
    fun getCarnivals(
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 50,
    ): Single<Response<CarnivalListResponse>>

    @GET("health_carnivals/stamps")
    fun getCarnivalStamps(@Query("health_carnival_id") id: Int): Single<Response<CarnivalStampListResponse>>

    @POST("health_carnivals/collect_stamp")
    fun collectStamp(@Query("slug") slug: String): Single<Response<CarnivalStampResponse>>

    /**
     * carnivalId fills the {id} segment, so 7 gives health_carnivals/7.
     */
    @GET("health_carnivals/{id}")
    fun getCarnival(@Path("id") carnivalId: Int): Single<Response<CarnivalResponse>>

    @POST("health_carnivals/redeem_gift")
    fun redeemGift(
        @Query("code") code: String,
        @Query("slug") slug: String,
    ): Single<Response<CarnivalStampResponse>>
}
