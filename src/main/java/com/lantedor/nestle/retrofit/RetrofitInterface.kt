/*
 * Declares the backend endpoints as Retrofit calls, each returning the raw ResponseBody so that
 * parsing is left to whoever handles CallBack. Paths are relative and resolve against the base URL
 * set in RetrofitClient, and path values are URL-encoded before substitution.
 */
package com.lantedor.nestle.retrofit

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitInterface {
    @GET("challenges/landing_page")
    fun get_nestle_challenge(@Query("ui") ui: String) : Call<ResponseBody>

    @GET("challenges/{challenge_id}")
    fun get_challenge_details(@Path("challenge_id") challenge_id: String) : Call<ResponseBody>

    @GET("challenges/{id}/quizes")
    fun get_quiz_details(@Path("id") challenge_id: String) : Call<ResponseBody>

    /**
     * There is no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("challenges/{challenge_id}/quizes/{quiz_id}/answer")
    fun post_answer_quiz(@Path("challenge_id") challenge_id : String, @Path("quiz_id") quiz_id : String) : Call<ResponseBody>

    /**
     * type goes into the query string, while body becomes the JSON request body through Gson.
     */
    @POST("challenges/{challenge_id}")
    fun post_join_challenge(@Path("challenge_id") challenge_id : String, @Query("type") type: String, @Body body: JsonObject) : Call<ResponseBody>

    @Multipart
    @POST("challenges/{challenge_id}/health_records")
    fun post_upload_attachment(@Path("challenge_id") challenge_id : String, @Part filePart: MultipartBody.Part) : Call<ResponseBody>

    @PUT("challenges/{challenge_id}/upgrade")
    fun put_upgrade_challenge(@Path("challenge_id") challenge_id : String, @Body body: JsonObject) : Call<ResponseBody>

    /**
     * The Int id is turned into its decimal string for the path.
     */
    @GET("challenges/{challenge_id}/generate_e_certificate")
    fun generateEcertificate(@Path("challenge_id") challenge_id : Int) : Call<ResponseBody>

    @GET("challenges/{challenge_id}/referral_codes/{referral_code}")
    fun get_check_ref_code(@Path("challenge_id") challenge_id: String, @Path("referral_code") referral_code: String) : Call<ResponseBody>

    /**
     * payment_option_id travels as a query parameter, for example
     * .../promo_codes/ABC?payment_option_id=3.
     */
    @GET("challenges/{challenge_id}/promo_codes/{code}")
    fun get_check_promo_code(@Path("challenge_id") challenge_id: String, @Path("code") code: String, @Query("payment_option_id") payment_option_id: String) : Call<ResponseBody>

    @GET("refer_sources")
    fun get_refer_sources() : Call<ResponseBody>

    @PUT("users/update_nric")
    fun put_update_nric(@Body body: JsonObject) : Call<ResponseBody>

}
