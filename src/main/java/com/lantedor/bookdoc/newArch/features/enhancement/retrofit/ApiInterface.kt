/*
 * Declares the Retrofit endpoints for guarantee letters, claims, provider search and diagnosis
 * search. Each returns the raw ResponseBody, so callers parse the JSON themselves. Relative paths
 * resolve against the base URL set in RetrofitClient.
 */
package com.lantedor.bookdoc.newArch.features.enhancement.retrofit

import com.google.gson.JsonObject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * Paging values are sent as strings, so callers convert them from Int first.
     */
    @GET("eb/guarantee_letters")
    fun get_guarantee_letters_list(
        @Query("page") page: String,
        @Query("per") per: String
    ): Call<ResponseBody>

    @GET("eb/guarantee_letters/{id}")
    fun get_guarantee_letters_details(
        @Path("id") id: String
    ): Call<ResponseBody>

    @PUT("eb/guarantee_letters/{id}")
    fun put_guarantee_letters_update(
        @Path("id") id: String,
        @Body body: JsonObject
    ): Call<ResponseBody>

    @DELETE("eb/guarantee_letters/{id}")
    fun delete_guarantee_letters(
        @Path("id") id: String
    ): Call<ResponseBody>

    @DELETE("eb/claims/{id}")
    fun delete_claim(
        @Path("id") id: String
    ): Call<ResponseBody>

    /**
     * is_hospital is the only value that differs between the hospital, doctor and clinic list
     * requests built from this method.
     */
    @GET("eb/search")
    fun get_hospital_list(
        @Query("is_hospital") is_hospital: Boolean,
        @Query("employer") employer: String,
        @Query("location") location: String
    ): Call<ResponseBody>

    /**
     * The id fills the path segment, and the other three values go as query parameters.
     */
    @GET("eb/claims/{id}/search")
    fun get_diagnosis_list(
        @Path("id") id: String,
        @Query("association_type") association_type: String,
        @Query("entitlement_id") entitlement_id: String,
        @Query("query") query: String
    ): Call<ResponseBody>
}
