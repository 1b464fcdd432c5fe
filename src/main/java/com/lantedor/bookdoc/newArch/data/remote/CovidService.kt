/*
 * Retrofit interface for the latest COVID-19 figures of one country, returned as a Single of raw
 * Response.
 */
package com.lantedor.bookdoc.newArch.data.remote

import com.lantedor.newArch.data.remote.models.response.LatestCovidResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CovidService {
    /**
     * country fills the path segment and defaults to "malaysia" when omitted.
     */
    @GET("covid-19/countries/{country}?")
    fun getLatestCovid(
            @Path("country") country: String = "malaysia"
    ): Single<Response<LatestCovidResponse>>

}
