/*
 * Retrofit interface for the address endpoints, with paths relative to the configured base URL.
 * Each call returns the raw Retrofit Response, so HTTP error statuses arrive as responses to
 * inspect rather than as errors, while network failures surface as errors.
 */
package com.lantedor.newArch.data.remote.address

import com.lantedor.newArch.data.remote.models.response.AddressCategoryResponse
import com.lantedor.newArch.data.remote.models.response.AddressObjectResponse
import com.lantedor.newArch.data.remote.models.response.AddressResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressRemoteApi {
    @GET("addresses")
    fun getAddresses(): Single<Response<List<AddressResponse>>>

    /**
     * Same endpoint as getAddresses, exposed as a suspend function for coroutine callers.
     */
    @GET("addresses")
    suspend fun coGetAddresses(): Response<List<AddressResponse>>

    @GET("addresses/address_categories")
    fun getAddressCategories(): Single<Response<List<AddressCategoryResponse>>>

    @POST("addresses")
    fun addAddress(@Body addressResponse: AddressResponse): Single<Response<AddressObjectResponse>>

    /**
     * Retrofit rejects a null path value when building the request, so id must be set.
     */
    @PUT("addresses/{id}")
    fun updateAddress(@Path("id") id: Int?, @Body addressResponse: AddressResponse): Single<Response<AddressObjectResponse>>

    @DELETE("addresses/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Single<Response<SuccessResponse>>
}
