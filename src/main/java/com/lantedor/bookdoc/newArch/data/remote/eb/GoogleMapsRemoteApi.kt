/*
 * Declares two Places web service calls, each returning an Observable of the raw Response, with
 * the API key supplied by the caller as a query parameter. Both calls centre on a location string,
 * and Kotlin callers that omit radius get 20000, which the service reads as meters.
 */
package com.lantedor.bookdoc.newArch.data.remote.eb

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GoogleMapsResponse
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PlacesPrediciton

import io.reactivex.rxjava3.core.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

// Google Places web service endpoints for location lookups
interface GoogleMapsRemoteApi{
    /**
     * When omitted, types defaults to one pipe-joined value naming two place types.
     */
    @GET("nearbysearch/json")
    fun fetchPlaceByLatLong(
        @Query("key") googlePlacesKey: String,
        @Query("location") location: String,
        @Query("radius") radius: Int = 20000,
        @Query("types") types: String = "point_of_interest|establishment"
    ): Observable<Response<GoogleMapsResponse>>

    /**
     * strictbounds is fixed in the relative URL and Retrofit appends the other parameters after
     * it. Together with location and radius, it limits autocomplete predictions to that circle.
     */
    @GET("autocomplete/json?strictbounds")
    fun findPlacesFromText(
        @Query("key") googlePlacesKey: String,
        @Query("input") input: String,
        @Query("inputtype") inputType: String = "textquery",
        @Query("radius") radius: Int = 20000,
        @Query("location") location: String
    ): Observable<Response<PlacesPrediciton>>
}
