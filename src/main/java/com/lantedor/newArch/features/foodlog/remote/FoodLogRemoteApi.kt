/*
 * Declares the Retrofit endpoints for the food diary, challenge meals, meal activity, meal
 * comments and recipes, and Retrofit builds the implementation from these annotations. Some calls
 * return an RxJava Single and others are suspend functions, but every call wraps its body in
 * Response. HTTP error statuses therefore arrive as a Response whose isSuccessful is false, and
 * only transport or parsing failures end in an error. Paths have no leading slash, so they resolve
 * against the path of the base URL. Nothing here holds state; callers build and own the multipart
 * parts, part maps and query maps they pass in.
 */
package com.lantedor.newArch.features.foodlog.remote

import com.lantedor.newArch.data.remote.models.request.DeleteMealRequest
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityMonthResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityWeekResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityYearResponse
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.newArch.data.remote.models.response.RestaurantListResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsList
import com.lantedor.newArch.features.foodlog.models.FoodListResponse
import com.lantedor.newArch.features.foodlog.models.FoodLogMetaData
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.models.FoodlogBannerListResponse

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

/**
 * Food Diary calls
 * */
interface FoodLogRemoteApi {
    /**
     * Paging uses the query names page and per, so getAllMeals(2, 20) requests
     * meals?page=2&per=20.
     */
    @GET("meals")
    fun getAllMeals(@Query("page") page: Int,
                    @Query("per") per_page: Int ) : Single<Response<DailyMealsList>>


    @GET("meals/metadata")
    fun getFoodLogMetaData() : Single<Response<FoodLogMetaData>>

    /**
     * A null per is left out of the URL. Each params entry is added as one more query parameter,
     * so mapOf("search" to "egg") adds search=egg.
     */
    @GET("meals/food_list")
    fun getFoodList(@Query("per") per: Int?, @Query("page") page: Int, @QueryMap params: Map<String, String>) : Single<Response<FoodListResponse>>

    /**
     * Uses the same query scheme as getFoodList, against the restaurants path.
     */
    @GET("restaurants")
    fun getRestaurantList(@Query("per") per: Int?, @Query("page") page: Int, @QueryMap params: Map<String, String>) : Single<Response<RestaurantListResponse>>

    @GET("food_log_banners")
    fun getFoodlogBanners() : Single<Response<FoodlogBannerListResponse>>

    /**
     * Retrofit skips null parts, so a meal can be sent with either photo, both or neither. Each
     * key of the part map becomes a part name. JvmSuppressWildcards keeps the map's value type as
     * plain RequestBody, because Retrofit rejects the wildcard type that Kotlin would otherwise
     * emit for it.
     */
    @Multipart
    @POST("challenges/{challengeId}/meals")
    fun addMealForChallenge(@Part mealPhoto: MultipartBody.Part?,
                          @Part receiptPhoto: MultipartBody.Part?,
                          @PartMap convertParamsToMap: Map<String, @JvmSuppressWildcards RequestBody>,
                          @Path("challengeId") challengeId: Int): Single<Response<NewMealResponse>>

    /**
     * Path values are matched by name, not position, so mealId can come first and challengeId last
     * even though the URL orders them the other way.
     */
    @Multipart
    @PUT("challenges/{challengeId}/meals/{mealId}")
    fun updateMealForChallenge(@Path("mealId") id: Int,
                             @Part mealPhoto: MultipartBody.Part?,
                             @Part receiptPhoto: MultipartBody.Part?,
                             @PartMap mealMap: Map<String, @JvmSuppressWildcards RequestBody>,
                             @Path("challengeId") challengeId: Int): Single<Response<NewMealResponse>>

    /**
     * Both ids fill the path; no body or query is sent.
     */
    @DELETE("challenges/{challengeId}/meals/{mealId}")
    fun deleteMealForChallenge(@Path("mealId") id: Int, @Path("challengeId") challengeId: Int) :  Single<Response<SuccessResponse>>


    @GET("challenges/{challengeId}/meals/{mealId}")
    fun getMealDetailsByChallenge(@Path("mealId") mealId: Int, @Path("challengeId") challengeId: Int) : Single<Response<NewMealResponse>>

    /**
     * Lists the meals of one challenge; no paging parameters are sent.
     */
    @GET("challenges/{challengeId}/meals")
    fun getMealsForChallenge(@Path("challengeId") id: Int) : Single<Response<ChallengeMealListResponse>>



    ///////////////////////////////////////////////////////////////////////////
    // Meals activity
    ///////////////////////////////////////////////////////////////////////////

    @GET("meals/activity/year")
    suspend fun getMealsActivityByYear(@Query("year") year: Int): Response<MealsActivityYearResponse>

    /**
     * fromDate is sent verbatim, so the caller decides its date format.
     */
    @GET("meals/activity/week")
    suspend fun getMealsActivityByWeek(@Query("from_date") fromDate: String): Response<MealsActivityWeekResponse>

    /**
     * month and year go out as two separate query numbers.
     */
    @GET("meals/activity/month")
    suspend fun getMealsActivityByMonth(@Query("month") month: Int, @Query("year") year: Int): Response<MealsActivityMonthResponse>

    /**
     * Food Diary calls
     * */

    @GET("meals/{mealId}")
    suspend fun getMeal(@Path("mealId") mealId: String) : Response<MealResponse>

    /**
     * Declared through HTTP because Retrofit's DELETE annotation does not allow a body, and this
     * call sends the request object as its serialized body.
     */
    @HTTP(method = "DELETE", path = "meals", hasBody = true)
    fun deleteMeal(@retrofit2.http.Body request: DeleteMealRequest): Single<Response<SuccessResponse>>

    /**
     * Updates a meal with at most one photo; when mealPhoto is null, only the mealMap parts are
     * sent.
     */
    @Multipart
    @PUT("meals/{id}")
    fun updateMeal(@Path("id") id: Int,
                   @Part mealPhoto: MultipartBody.Part?,
                   @PartMap mealMap: Map<String, @JvmSuppressWildcards RequestBody>):
            Single<Response<NewMealResponse>>

    /**
     * The meal type is sent as the integer mealTypeIndex under meal_type, while addWaterIntake
     * sends meal_type as a string.
     */
    @GET("meals/calorie/day")
    suspend fun getTotalCaloriesByDay(@Query("date") dateFormat: String,
                                      @Query("meal_type") mealTypeIndex:Int) : Response<MealsCalorieResponse>

    /**
     * A PUT whose values all travel in the query string, with no body parameter declared; the
     * reply is parsed as a Meal.
     */
    @PUT("meals/water_intake")
    suspend fun addWaterIntake(@Query("date") date: String,
                               @Query("meal_type") mealType: String,
                               @Query("serving_size") servingSize: Int): Response<Meal>

    @GET("meals/water_intake")
    suspend fun getWaterIntake(@Query("date") date: String): Response<Meal>


    /**
     * Recipes calls
     * */

    @GET("food_log_recipes")
    suspend fun getRecipes(@Query("type") type: String,
                           @Query("by_category") byCategory: String?,
                           @Query("by_tool") byTool: String?,
                           @Query("by_level") byLevel: String?,
                           @Query("search") search: String?,
                           @Query("page") page: Int,
                           @Query("per_page") perPage: Int): Response<RecipeListResponse>

    /**
     * Meal comments calls
     * */
    @FormUrlEncoded
    @POST("meals/{meal_id}/meal_comments")
    suspend fun postComment(@Path("meal_id") mealId: Int, @Field("context") context: String): Response<MealCommentListResponse>

    /**
     * Posting, listing and deleting comments all parse their reply as MealCommentListResponse.
     */
    @GET("meals/{meal_id}/meal_comments")
    suspend fun getMealComments(@Path("meal_id") mealId: Int): Response<MealCommentListResponse>

    @DELETE("meals/{meal_id}/meal_comments/{comment_id}")
    suspend fun deleteComment(@Path("meal_id") mealId: Int, @Path("comment_id") commentId: Int): Response<MealCommentListResponse>

    /**
     * Favoriting is a POST and unfavoriting a DELETE, each on its own path under the recipe id.
     */
    @POST("food_log_recipes/{recipeId}/favorite")
    suspend fun favoriteRecipe(@Path("recipeId") id: Int): Response<SuccessResponse>

    @DELETE("food_log_recipes/{recipeId}/unfavorite")
    suspend fun unfavoriteRecipe(@Path("recipeId") id: Int): Response<SuccessResponse>
}
