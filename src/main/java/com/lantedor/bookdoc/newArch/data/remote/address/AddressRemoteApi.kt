/*
 * Retrofit endpoint definitions for the addresses resource, which exchange AddressResponse network
 * models rather than domain Address objects. Calls return Single-wrapped Responses, and the
 * listing endpoint is declared twice so that both RxJava and coroutine callers can reach the same
 * path.
 */
package com.lantedor.bookdoc.newArch.data.remote.address

import com.lantedor.bookdoc.newArch.data.remote.models.response.AddressCategoryResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.AddressObjectResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.AddressResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressRemoteApi {
    @GET("addresses/address_categories")
    fun getAddressCategories(): Single<Response<List<AddressCategoryResponse>>>

    @POST("addresses")
    fun addAddress(@Body addressResponse: AddressResponse): Single<Response<AddressObjectResponse>>

    /**
     * The id is nullable; the data source fills it from Address.id, and the body carries the
     * address fields as a network model.
     */
    @PUT("addresses/{id}")
    fun updateAddress(
        @Path("id") id: Int?,
        @Body addressResponse: AddressResponse
    ): Single<Response<AddressObjectResponse>>

    @GET("addresses")
    fun getAddresses(): Single<Response<List<AddressResponse>>>

    @GET("addresses")
    suspend fun coGetAddresses(): Response<List<AddressResponse>>

    /**
     * Unlike the other write calls, delete sends no body and is answered with a generic
     * SuccessResponse.
     */
    @DELETE("addresses/{id}")
    fun deleteAddress(@Path("id") addressId: Int): Single<Response<SuccessResponse>>
}
