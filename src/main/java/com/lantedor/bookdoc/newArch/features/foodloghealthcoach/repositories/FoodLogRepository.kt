/*
 * Declares the food-log operations offered to the presentation layer in domain types: photos as
 * File, meals as NewMeal, dates as LocalDate, meal types as MealType and recipe filters as id
 * lists, where FoodLogRemoteApi takes multipart parts, string maps, strings and integers. All but
 * two methods return LiveData carrying a Resource, so callers observe the result instead of
 * waiting for it. getWaterIntake and addWaterIntake are suspend functions that return the Resource
 * directly.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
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
import java.io.File
import java.time.LocalDate

interface FoodLogRepository {
    fun getFoodlogBanners(): LiveData<Resource<FoodlogBannerListResponse>>
    fun getMealsForChallenge(id: Int): LiveData<Resource<ChallengeMealListResponse>>
    /**
     * Unlike the remote API, both photos here are non-null Files, so callers must supply a file
     * for the meal and for the receipt.
     */
    fun updateMealForChallenge(
        id: Int,
        mealPhoto: File,
        newMeal: NewMeal,
        challengeId: Int,
        receiptPhoto: File,
    ): LiveData<Resource<NewMealResponse>>

    fun deleteMealForChallenge(id: Int, challengeId: Int): LiveData<Resource<SuccessResponse>>

    fun addMealForChallenge(
        mealPhoto: File,
        newMeal: NewMeal,
        challengeId: Int,
        receiptPhoto: File,
    ): LiveData<Resource<NewMealResponse>>

    fun addMeal(mealPhoto: File, newMeal: NewMeal): LiveData<Resource<NewMealResponse>>
    fun updateMeal(id: Int, mealPhoto: File, newMeal: NewMeal): LiveData<Resource<NewMealResponse>>
    fun getFoodLogMetaData(): LiveData<Resource<FoodLogMetaData>>
    fun getBmiMetaData(): LiveData<Resource<BmiSummary.BmiMetadata>>
    /**
     * Only a search name is passed here; no page or page size is taken, unlike the remote
     * food-list call.
     */
    fun findMeal(name: String): LiveData<Resource<FoodListResponse>>
    fun getMealsByDate(date: String): LiveData<Resource<DailyMealsDetailsResponse>>
    fun deleteMeal(id: Int): LiveData<Resource<SuccessResponse>>
    fun deleteDayMeal(date: String): LiveData<Resource<SuccessResponse>>
    fun getMealDetailsByChallenge(
        id: Int,
        challengeId: Int
    ): LiveData<Resource<NewMealResponse>>

    fun getMealsActivity(month: Int, year: Int): LiveData<Resource<MealsActivityResponse>>
    /**
     * Takes a LocalDate and a MealType, while the remote calorie call expects a date string and an
     * integer meal-type index.
     */
    fun getTotalCaloriesByDay(
        date: LocalDate, mealType: MealType
    ): LiveData<Resource<MealsCalorieResponse>>

    /**
     * category and tools are lists of nullable ids, whereas the remote recipes call takes each of
     * them as one optional string.
     */
    fun getRecipes(
        page: Int,
        perpage: Int,
        level: Int?,
        category: List<Int?>,
        tools: List<Int?>
    ): LiveData<Resource<RecipeListResponse>>

    fun getMealComments(
        mealId: Int
    ): LiveData<Resource<MealCommentListResponse>>

    /**
     * Meal ids are Strings for posting and deleting comments and for fetching a meal by id, but an
     * Int for listing comments, matching the remote signatures.
     */
    fun postComment(mealId: String, comment: String): LiveData<Resource<MealCommentListResponse>>
    fun deleteComment(mealId: String, commentId: Int): LiveData<Resource<MealCommentListResponse>>
    fun getMealById(mealId: String): LiveData<Resource<MealResponse>>
    suspend fun getWaterIntake(
        date: LocalDate
    ): Resource<Meal>

    /**
     * No meal type is passed here, even though the remote water-intake update takes one.
     */
    suspend fun addWaterIntake(
        date: LocalDate,
        servingSize: Int
    ): Resource<Meal>
}
