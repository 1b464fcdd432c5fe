/*
 * Retrofit calls to the Google Places web service. One runs a nearby search by coordinates and the
 * other gets text autocomplete predictions around a point. Each returns an RxJava Observable of
 * the raw Response, and the API key is passed on every call.
 */
package com.lantedor.newArch.data.remote.eb

import com.lantedor.newArch.features.teleconsult.eprescription.models.GoogleMapsResponse
import com.lantedor.newArch.features.teleconsult.eprescription.models.PlacesPrediciton
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsRemoteApi {

    /**
     * location is a "lat,lng" string and radius is in metres, so the default of 20000 searches
     * within 20 km. types is a pipe-separated list.
     */
    @GET("nearbysearch/json")
    fun fetchPlaceByLatLong(
        @Query("key") googlePlacesKey: String,
        @Query("location")
        location: String,
        @Query("radius")
        radius: Int = 20000,
        @Query("types")
        types: String = "point_of_interest|establishment",
    ): Observable<Response<GoogleMapsResponse>>

    /**
     * strictbounds is fixed in the path as a query flag with no value, which limits predictions to
     * the radius around location.
     */
    @GET("autocomplete/json?strictbounds")
    fun findPlacesFromText(
        @Query("key") googlePlacesKey: String,
        @Query("input") input: String,
        @Query("inputtype")
        inputType: String = "textquery",
        @Query("radius")
        radius: Int = 20000,
        @Query("location")
        location: String,
    ): Observable<Response<PlacesPrediciton>>
}
