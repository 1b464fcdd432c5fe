/*
 * Declares the food-log data contract: banners, metadata, meal search and logging, weekly, monthly
 * and yearly activity, calories, water intake, recipe favorites, meal comments and challenge
 * meals. Two call styles are mixed. Plain functions return LiveData, which callers observe to
 * receive Resource values. Suspend functions must be called from a coroutine and return a single
 * Resource when they finish.
 */
package com.lantedor.newArch.features.foodlog.repositories

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityMonthResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityWeekResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityYearResponse
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.models.FoodListResponse
import com.lantedor.newArch.features.foodlog.models.FoodLogMetaData
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.models.BannerListResponse
import java.io.File
import java.time.LocalDate
import java.time.ZoneId

interface FoodLogRepository {
    fun getFoodlogBanners(): LiveData<Resource<BannerListResponse>>
    fun getFoodLogMetaData(): LiveData<Resource<FoodLogMetaData>>
    /**
     * The day is passed as a String together with an explicit ZoneId, unlike the LocalDate-based
     * queries below, so callers must supply both.
     */
    suspend fun getMealsByDate(
        date: String,
        zoneId: ZoneId,
    ): Resource<DailyMealsDetailsResponse>

    /**
     * The week is identified only by its starting LocalDate.
     */
    suspend fun getMealsActivityByWeek(
        fromDate: LocalDate,
    ): Resource<MealsActivityWeekResponse>

    /**
     * Month and year are plain Ints, and the signature enforces no range on either.
     */
    suspend fun getMealsActivityByMonth(
        month: Int,
        year: Int,
    ): Resource<MealsActivityMonthResponse>

    suspend fun getMealsActivityByYear(
        year: Int
    ): Resource<MealsActivityYearResponse>

    /**
     * Narrows the calorie total to one day and one MealType, not the whole day's intake.
     */
    suspend fun getTotalCaloriesByDay(date: LocalDate, mealType: MealType): Resource<MealsCalorieResponse>
    suspend fun getMealById(mealId: String): Resource<MealResponse>

    /**
     * The CompressFormat is passed alongside the image file.
     */
    suspend fun postFoodRecognition(
        image: File,
        compressFormat: Bitmap.CompressFormat,
    ): Resource<FoodRecognitionResponse>

    fun findMeal(name: String): LiveData<Resource<FoodListResponse>>
    /**
     * mealPhoto is nullable, so a meal can be added without a photo.
     */
    fun addMeal(mealPhoto: File?, newMeal: NewMealRequest): LiveData<Resource<NewMealResponse>>
    fun deleteMeal(id: Int): LiveData<Resource<SuccessResponse>>
    /**
     * Unlike deleteMeal, this also needs the challengeId the meal belongs to.
     */
    fun deleteMealForChallenge(id: Int, challengeId: Int): LiveData<Resource<SuccessResponse>>
    /**
     * Targets a whole day by its date String, not a single meal id.
     */
    fun deleteDayMeal(date: String): LiveData<Resource<SuccessResponse>>

    /**
     * newMeal is non-null here, while updateMealForChallenge accepts a null one.
     */
    fun updateMeal(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMealRequest
    ): LiveData<Resource<NewMealResponse>>

    /**
     * Water intake is added and read back as a Meal, not as a separate type.
     */
    suspend fun addWaterIntake(date: LocalDate, servingSize: Int): Resource<Meal>
    suspend fun getWaterIntake(date: LocalDate): Resource<Meal>

    suspend fun favoriteRecipe(recipeId: Int): Resource<SuccessResponse>
    suspend fun unfavoriteRecipe(recipeId: Int): Resource<SuccessResponse>
    /**
     * Posting and deleting both return a MealCommentListResponse, not just the single comment
     * affected.
     */
    suspend fun postComment(mealId: Int, comment: String): Resource<MealCommentListResponse>
    suspend fun getMealComments(mealId: Int): Resource<MealCommentListResponse>
    suspend fun deleteComment(mealId: Int, commentId: Int): Resource<MealCommentListResponse>

    /**
     * Challenge
     **/
    fun getMealsForChallenge(id: Int): LiveData<Resource<ChallengeMealListResponse>>
    fun getMealDetailsByChallenge(id: Int, challengeId: Int) : LiveData<Resource<NewMealResponse>>
    fun addMealForChallenge(
        mealPhoto: File?,
        newMeal: NewMealRequest,
        challengeId: Int,
        receiptPhoto: File?
    ): LiveData<Resource<NewMealResponse>>
    /**
     * Both photos are nullable, and newMeal may also be null, unlike updateMeal.
     */
    fun updateMealForChallenge(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMealRequest?,
        challengeId: Int,
        receiptPhoto: File?
    ): LiveData<Resource<NewMealResponse>>
}
