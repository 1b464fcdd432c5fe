/*
 * Declares the Retrofit endpoints for meal logging, food and restaurant search, challenge meals,
 * meal comments, recipes and water intake, each path resolved against the base URL of the Retrofit
 * instance that builds it. Most calls return an RxJava Single wrapping a Retrofit Response, so
 * nothing is sent until the Single is subscribed. HTTP error codes arrive as an emitted Response
 * whose success flag must be checked, and only transport or parsing failures reach onError. The
 * two water-intake calls are suspend functions that return the Response directly.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote

import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteMealRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsActivityResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsDetailsResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsList
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodLogMetaData
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.FoodlogBannerListResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FoodLogRemoteApi {

    @GET("food_log_banners")
    fun getFoodlogBanners(): Single<Response<FoodlogBannerListResponse>>

    /**
     * The page size is sent under the key per, not per_page, even though the Kotlin parameter is
     * named per_page; getRecipes uses per_page instead.
     */
    @GET("meals")
    fun getAllMeals(
        @Query("page") page: Int,
        @Query("per") per_page: Int
    ): Single<Response<DailyMealsList>>

    @GET("meals/metadata")
    fun getFoodLogMetaData(): Single<Response<FoodLogMetaData>>

    @GET("user_award_point_histories/metadata")
    fun getBMIMetadata(): Single<Response<BmiSummary.BmiMetadata>>

    @Multipart
    @POST("meals")
    fun addMeal(
        @Part meal_photo: MultipartBody.Part?,
        @PartMap meal_map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Single<Response<NewMealResponse>>

    @Multipart
    @PUT("meals/{id}")
    fun updateMeal(
        @Path("id") id: Int,
        @Part meal_photo: MultipartBody.Part?,
        @PartMap meal_map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Single<Response<NewMealResponse>>

    @HTTP(method = "DELETE", path = "meals", hasBody = true)
    fun deleteMeal(
        @Body deleteMealRequest: DeleteMealRequest,
    ): Single<Response<SuccessResponse>>

    @GET("meals/by_date")
    fun getDailyMealsDetails(@Query("date") date: String): Single<Response<DailyMealsDetailsResponse>>

    /**
     * A null per drops the page-size query entirely, while params adds extra query entries whose
     * keys and values may not be null.
     */
    @GET("meals/food_list")
    fun getFoodList(
        @Query("per") per: Int?,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Single<Response<FoodListResponse>>

    @GET("restaurants")
    fun getRestaurantList(
        @Query("per") per: Int?,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Single<Response<RestaurantListResponse>>

    /**
     * Both photo parts are optional and are omitted when null. The challenge id fills the path,
     * and its place after the body parameters does not matter because Retrofit binds each argument
     * by its annotation.
     */
    @Multipart
    @POST("challenges/{challengeId}/meals")
    fun addMealForChallenge(
        @Part meal_photo: MultipartBody.Part?,
        @Part receipt_photo: MultipartBody.Part?,
        @PartMap meal_map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Path("challengeId") challengeId: Int,
    ): Single<Response<NewMealResponse>>

    /**
     * mealId and challengeId are both Int path segments, so swapping the two arguments would
     * address another challenge or meal without any type error.
     */
    @Multipart
    @PUT("challenges/{challengeId}/meals/{mealId}")
    fun updateMealForChallenge(
        @Path("mealId") id: Int,
        @Part meal_photo: MultipartBody.Part?,
        @Part receipt_photo: MultipartBody.Part?,
        @PartMap meal_map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Path("challengeId") challengeId: Int,
    ): Single<Response<NewMealResponse>>

    @GET("meals/{mealId}")
    fun getMeal(@Path("mealId") mealId: String) : Single<Response<MealResponse>>

    @GET("challenges/{challengeId}/meals/{mealId}")
    fun getMealDetailsByChallenge(
        @Path("mealId") id: Int,
        @Path("challengeId") challengeId: Int
    ): Single<Response<NewMealResponse>>

    @DELETE("challenges/{challengeId}/meals/{mealId}")
    fun deleteMealForChallenge(
        @Path("mealId") id: Int,
        @Path("challengeId") challengeId: Int
    ): Single<Response<SuccessResponse>>

    @GET("challenges/{challengeId}/meals")
    fun getMealsForChallenge(
        @Path("challengeId") id: Int
    ): Single<Response<ChallengeMealListResponse>>

    @GET("meals/activity/month")
    fun getMealsActivity(
        @Query("month") month: Int,
        @Query("year") year: Int,
    ): Single<Response<MealsActivityResponse>>

    /**
     * The date goes as a preformatted string and the meal type as an integer index under
     * meal_type.
     */
    @GET("meals/calorie/day")
    fun getTotalCaloriesByDay(
        @Query("date") date: String, @Query("meal_type") mealTypeIndex: Int
    ): Single<Response<MealsCalorieResponse>>

    /**
     * Any null filter among level, category and tools is left out of the query, so passing all
     * three as null requests unfiltered pages.
     */
    @GET("food_log_recipes")
    fun getRecipes(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("by_level") level: Int?,
        @Query("by_category") category: String?,
        @Query("by_tool") tools: String?,
    ): Single<Response<RecipeListResponse>>

    @GET("meals/{meal_id}/meal_comments")
    fun getMealComments(
        @Path("meal_id") mealId: Int
    ): Single<Response<MealCommentListResponse>>

    /**
     * The comment text is sent as a form field named context. Like deleteComment, it answers with
     * a comment list rather than the single affected comment.
     */
    @FormUrlEncoded
    @POST("meals/{meal_id}/meal_comments")
    fun postComment(
        @Path("meal_id") mealId: String, @Field("context") context: String
    ): Single<Response<MealCommentListResponse>>

    @DELETE("meals/{meal_id}/meal_comments/{comment_id}")
    fun deleteComment(
        @Path("meal_id") mealId: String,
        @Path("comment_id") commentId: Int
    ): Single<Response<MealCommentListResponse>>

    /**
     * Unlike the Rx calls above, these suspend functions run the request when they are called and
     * can only be called from a coroutine.
     */
    @GET("meals/water_intake")
    suspend fun getWaterIntake(
        @Query("date") date: String
    ): Response<Meal>

    /**
     * A PUT with every value in the query string and no request body.
     */
    @PUT("meals/water_intake")
    suspend fun addWaterIntake(
        @Query("date") date: String,
        @Query("meal_type") mealType: String,
        @Query("serving_size") servingSize: Int
    ): Response<Meal>
}
