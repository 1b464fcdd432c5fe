package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources

import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsActivityResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsDetailsResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodLogMetaData
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.FoodlogBannerListResponse

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.time.LocalDate

import retrofit2.Response

/**
 * Remote operations for food logging, challenge meals, comments, water intake and recipes. Most
 * calls return a Single wrapping the raw Retrofit Response, so callers must check the HTTP status
 * and body themselves rather than rely on the Single failing. The water intake calls are suspend
 * functions and return the Response directly. Meal ids appear as Int in some methods and as String
 * in the comment and lookup methods, so callers may need to convert between them.
 */
interface FoodLogDataSource {
    /**
     * Get the meta informations related to loghealthcoach
     */
    fun getFoodLogMetaData(): Single<Response<FoodLogMetaData>>

    /**
     * Delete a meal from server
     * @param id the local mealId which is unique in our system
     */
    fun deleteMeal(id: Int): Single<Response<SuccessResponse>>

    /**
     * Delete all meal for a day
     * @param date the day whose meals are deleted
     */
    fun deleteDayMeal(date: String): Single<Response<SuccessResponse>>

    /**
     * Add a new meal to the remote server api
     * @param mealPhoto the file object containing meal image file
     * @param newMeal the request body for creating a new meal
     */
    fun addMeal(mealPhoto: File?, newMeal: NewMeal): Single<Response<NewMealResponse>>

    /**
     * Update a existing meal to the remote server api
     * @param id the local mealId which is unique in our system
     * @param mealPhoto the file object containing meal image file
     * @param updatedMeal the request body for update an existing meal
     */
    fun updateMeal(
        id: Int,
        mealPhoto: File?,
        updatedMeal: NewMeal
    ): Single<Response<NewMealResponse>>

    /**
     * Get all meal added by a user for a specific date
     * @param date the date of the meals
     */
    fun getDailyMealsDetails(date: String):
            Single<Response<DailyMealsDetailsResponse>>

    /**
     * Get BMI meta data
     */
    fun getBMIMetaData(): Single<Response<BmiSummary.BmiMetadata>>

    /**
     * Search and get existing food list
     * @param name the keyword used for searching likely food
     */
    fun searchMeals(name: String): Single<Response<FoodListResponse>>

    /**
     * Add a new challenge meal
     * @param mealPhoto @nullable the meal photo
     * @param newMeal the request body for adding new meal
     * @param challengeId the id od the challenge for which we are creating this new meal
     * @param receiptPhoto the photo of receipt
     */
    fun addMealForChallenge(
        mealPhoto: File?,
        newMeal: NewMeal,
        challengeId: Int,
        receiptPhoto: File?
    ): Single<Response<NewMealResponse>>

    /**
     * Update a challenge meal
     * @param id the id of the meal
     * @param mealPhoto @nullable the meal photo
     * @param newMeal the request body for update a new meal object
     * @param challengeId the id of challenge for which we are updating the meal
     * @param receiptPhoto the photo of receipt
     */
    fun updateMealForChallenge(
        id: Int, mealPhoto: File?, newMeal: NewMeal?,
        challengeId: Int, receiptPhoto: File?
    ): Single<Response<NewMealResponse>>

    /**
     * Get all the submitted meals for a particular challenge
     * @param id the id of the challenge for which we are interested in
     */
    fun getMealsForChallenge(id: Int): Single<Response<ChallengeMealListResponse>>

    /**
     * Delete the meal that is submitted for the challenge
     * @param id the local mealId which is unique in our system
     * @param challengeId the id of the challenge
     */
    fun deleteMealForChallenge(
        id: Int,
        challengeId: Int
    ): Single<Response<SuccessResponse>>

    /**
     * Get the detail of a meal added for a particular challenge
     * @param id the local mealId which is unique in our system
     * @param challengeId the id the challenge
     */
    fun getMealDetailsByChallenge(
        id: Int,
        challengeId: Int
    ): Single<Response<NewMealResponse>>

    /**
     * Get foodlog Banners
     */
    fun getFoodlogBanners(): Single<Response<FoodlogBannerListResponse>>

    /**
     * Get a month activity of meals for a particular User
     * @param month the month of the activity
     * @param year the year of the activity
     */
    fun getMealsActivity(month: Int, year: Int): Single<Response<MealsActivityResponse>>

    /**
     * Get the total calories for a specific meal of specific day
     * @param date the date for which we are interested in to fetch the total calories
     * @param mealType the meal type
     */
    fun getTotalCaloriesByDay(
        date: LocalDate,
        mealType: MealType
    ): Single<Response<MealsCalorieResponse>>

    /**
     * Get the list of meal related comments
     * @param mealId the id of the meal
     */
    fun getMealComments(mealId: Int): Single<Response<MealCommentListResponse>>

    /**
     * Post a meal comment
     * @param mealId the id of the meal
     * @param comment the comment string
     */
    fun postComment(mealId: String, comment: String): Single<Response<MealCommentListResponse>>

    /**
     * Delete a meal comment
     * @param mealId the id of the meal
     * @param commentId the id of the comment
     */
    fun deleteComment(
        mealId: String,
        commentId: Int
    ): Single<Response<MealCommentListResponse>>

    /**
     * Get Water Intake for user for specific day
     * @param date the date in which we want to fetch the water intake
     */
    suspend fun getWaterIntake(date: LocalDate): Response<Meal>

    /**
     * add Water Intake for a specific day
     * @param date the date of the water intake
     * @param servingSize the serving size
     */
    suspend fun addWaterIntake(date: LocalDate, servingSize: Int): Response<Meal>

    /**
     * Fetch one page of recipes. Level, category and tools are optional filters. A null or empty
     * category or tools list means no filter for that field, so callers can pass an empty
     * selection without sending an empty value.
     */
    fun getRecipes(
        page: Int,
        perpage: Int,
        level: Int?,
        category: List<Int>?,
        tools: List<Int>?
    ): Single<Response<RecipeListResponse>>

    /**
     * Fetch a single meal by its id, given as a String here unlike the Int ids used by the delete
     * and update methods.
     */
    fun getMealById(mealId: String): Single<Response<MealResponse>>

}
