/*
 * Declares a second Retrofit interface for the food diary. It repeats several FoodLogRemoteApi
 * endpoints (the paged meal list, a single meal, water intake and meal comments) and adds daily
 * meal details, meal creation and photo analysis. The meal-level calls are suspend functions that
 * return Response. The meal-list and banner calls use an RxJava Single instead.
 */
package com.lantedor.newArch.features.foodlog.remote

import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsList
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.models.Banner

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Food Diary calls
 * */
interface FoodLogRemoteApiV2 {
    @GET("meals")
    fun getAllMeals(@Query("page") page: Int,
                    @Query("per") per_page: Int ) : Single<Response<DailyMealsList>>


    /**
     * Both date and timezone are sent as plain strings, so their formats are set by the caller.
     */
    @GET("meals/by_date")
    suspend fun getDailyMealsDetails(@Query("date") date: String, @Query("timezone") timezone: String) : Response<DailyMealsDetailsResponse>

    /**
     * Unlike the other calls, this body is not wrapped in Response. With the RxJava adapter, a
     * non-2xx status fails the Single with an HttpException, and the JSON body is parsed straight
     * into a list of Banner.
     */
    @GET("food_log_banners")
    fun getFoodlogBanners() : Single<List<Banner>>

    /**
     * Creates a meal. A null mealPhoto is left out, so a meal can be posted without an image; each
     * mealMap key becomes a part name.
     */
    @Multipart
    @POST("meals")
    suspend fun addMeal(@Part mealPhoto: MultipartBody.Part?,
                        @PartMap mealMap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Response<NewMealResponse>

    @GET("meals/{mealId}")
    suspend fun getMeal(@Path("mealId") mealId: String) : Response<MealResponse>

    @GET("meals/water_intake")
    suspend fun getWaterIntake(@Query("date") date: String): Response<Meal>

    @PUT("meals/water_intake")
    suspend fun addWaterIntake(@Query("date") date: String,
                               @Query("meal_type") mealType: String,
                               @Query("serving_size") servingSize: Int): Response<Meal>


    /**
     * The image part is non-null here, unlike the nullable photos on the other meal calls; the
     * reply is parsed as a FoodRecognitionResponse.
     */
    @Multipart
    @POST("meals/analyze")
    suspend fun postMealAnalysis(@Part image: MultipartBody.Part) : Response<FoodRecognitionResponse>


    /**
     * Meal comments calls
     * */
    @FormUrlEncoded
    @POST("meals/{meal_id}/meal_comments")
    suspend fun postComment(@Path("meal_id") mealId: Int, @Field("context") context: String): Response<MealCommentListResponse>

    /**
     * Listing and deleting comments, like posting, parse their reply as MealCommentListResponse.
     */
    @GET("meals/{meal_id}/meal_comments")
    suspend fun getMealComments(@Path("meal_id") mealId: Int): Response<MealCommentListResponse>

    @DELETE("meals/{meal_id}/meal_comments/{comment_id}")
    suspend fun deleteComment(@Path("meal_id") mealId: Int, @Path("comment_id") commentId: Int): Response<MealCommentListResponse>

}
