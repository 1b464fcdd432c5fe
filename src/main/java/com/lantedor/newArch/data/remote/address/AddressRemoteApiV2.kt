/*
 * Retrofit interface for the address list, category, create, update and delete endpoints. Calls
 * return raw Retrofit Response objects, so a non-2xx status still reaches the caller as a
 * response, and only transport or conversion failures become errors.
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

interface AddressRemoteApiV2 {
    @GET("addresses")
    fun getAddresses(): Single<Response<List<AddressResponse>>>

    /**
     * Suspending twin of getAddresses against the same GET path.
     */
    @GET("addresses")
    suspend fun coGetAddresses(): Response<List<AddressResponse>>

    @GET("addresses/address_categories")
    fun getAddressCategories(): Single<Response<List<AddressCategoryResponse>>>

    @POST("addresses")
    fun addAddress(@Body addressResponse: AddressResponse): Single<Response<AddressObjectResponse>>

    /**
     * Retrofit throws while building the request if id is null, since path parameters must be
     * non-null.
     */
    @PUT("addresses/{id}")
    fun updateAddress(@Path("id") id: Int?, @Body addressResponse: AddressResponse): Single<Response<AddressObjectResponse>>

    @DELETE("addresses/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Single<Response<SuccessResponse>>
}
