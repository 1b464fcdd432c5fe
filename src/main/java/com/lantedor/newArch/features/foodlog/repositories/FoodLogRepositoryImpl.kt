/*
 * Adapts the food-log data source into the return shapes callers expect, each result wrapped in
 * Resource. Most one-shot calls go through the inherited convertToLiveData. Banners are mapped and
 * turned into LiveData directly. Suspend methods convert the data source result with toResource,
 * and some of them first switch to the IO dispatcher. addMeal is built as a flow that emits a
 * loading state before the result and is exposed as LiveData.
 */
package com.lantedor.newArch.features.foodlog.repositories

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityMonthResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityWeekResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityYearResponse
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.datasources.FoodLogDataSource
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.models.FoodListResponse
import com.lantedor.newArch.features.foodlog.models.FoodLogMetaData
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.models.BannerListResponse
import com.lantedor.newArch.utils.toLiveData
import com.lantedor.newArch.utils.toResource
import com.lantedor.oldArch.common.utils.Logger

import java.io.File
import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Through delegation the class is itself a CoroutineScope on Dispatchers.IO. The SupervisorJob
 * keeps one failed child coroutine from cancelling the others, and the handler passes uncaught
 * exceptions from launched coroutines to Logger instead of letting them crash. The data source is
 * the only injected dependency, and every method delegates to it.
 */
class FoodLogRepositoryImpl @Inject constructor(
    private val foodLogDataSource: FoodLogDataSource,
) : RxToLiveDataConverterRepository(), FoodLogRepository,
    CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Logger.logException(throwable)
    }) {

    // Like the other convertToLiveData calls, this hands the data source result to the inherited
    // converter, so its loading, success and error states are produced there.
    override fun getFoodLogMetaData(): LiveData<Resource<FoodLogMetaData>> = convertToLiveData(
        foodLogDataSource.getFoodLogMetaData()
    )

    // The return type is not declared and is inferred from convertToLiveData, so it follows
    // whatever deleteDayMeal on the data source yields.
    override fun deleteDayMeal(date: String) =
        convertToLiveData(foodLogDataSource.deleteDayMeal(date))

    // The user's text goes to searchMeals unchanged as the query, so blank or short names are not
    // filtered here.
    override fun findMeal(name: String): LiveData<Resource<FoodListResponse>> =
        convertToLiveData(foodLogDataSource.searchMeals(name))

    override fun addMealForChallenge(
        mealPhoto: File?,
        newMeal: NewMealRequest,
        challengeId: Int,
        receiptPhoto: File?
    ): LiveData<Resource<NewMealResponse>> = convertToLiveData(
        foodLogDataSource.addMealForChallenge(mealPhoto, newMeal, challengeId, receiptPhoto)
    )

    // Unlike addMealForChallenge, newMeal may be null here and is passed through as null.
    override fun updateMealForChallenge(
        id: Int, mealPhoto: File?, newMeal: NewMealRequest?, challengeId: Int, receiptPhoto: File?
    ): LiveData<Resource<NewMealResponse>> = convertToLiveData(
        foodLogDataSource.updateMealForChallenge(id, mealPhoto, newMeal, challengeId, receiptPhoto)
    )

    override fun getMealsForChallenge(id: Int): LiveData<Resource<ChallengeMealListResponse>> =
        convertToLiveData(foodLogDataSource.getMealsForChallenge(id))

    override fun deleteMealForChallenge(id: Int, challengeId: Int): LiveData<Resource<SuccessResponse>> =
        convertToLiveData(foodLogDataSource.deleteMealForChallenge(id, challengeId))

    override fun getMealDetailsByChallenge(
        id: Int,
        challengeId: Int,
    ): LiveData<Resource<NewMealResponse>> =
        convertToLiveData(foodLogDataSource.getMealDetailsByChallenge(id, challengeId))

    // The raw banner result is wrapped in BannerListResponse and marked success in one step. No
    // loading state is emitted on this path.
    override fun getFoodlogBanners(): LiveData<Resource<BannerListResponse>> = foodLogDataSource
        .getFoodlogBanners()
        .map { Resource.success(BannerListResponse(it)) }
        .toLiveData()

    // Unlike favoriteRecipe, this call is not wrapped in withContext, so it runs in the caller's
    // coroutine context.
    override suspend fun getMealsActivityByYear(year: Int): Resource<MealsActivityYearResponse> =
        foodLogDataSource.getMealsActivityByYear(year).toResource()

    override suspend fun getMealsActivityByMonth(
        month: Int,
        year: Int
    ): Resource<MealsActivityMonthResponse> =
        foodLogDataSource.getMealsActivityByMonth(month, year).toResource()

    override suspend fun getMealsActivityByWeek(fromDate: LocalDate): Resource<MealsActivityWeekResponse> =
        foodLogDataSource.getMealsActivityByWeek(fromDate).toResource()

    // withContext(Dispatchers.IO) runs the call and its toResource conversion on the IO pool, then
    // resumes the caller with the Resource.
    override suspend fun favoriteRecipe(recipeId: Int): Resource<SuccessResponse> =
        withContext(Dispatchers.IO) {
            foodLogDataSource.favoriteRecipe(recipeId).toResource()
        }

    override suspend fun unfavoriteRecipe(recipeId: Int): Resource<SuccessResponse> =
        withContext(Dispatchers.IO) {
            foodLogDataSource.unfavoriteRecipe(recipeId).toResource()
        }

    override suspend fun getTotalCaloriesByDay(
        date: LocalDate,
        mealType: MealType
    ): Resource<MealsCalorieResponse> =
        foodLogDataSource.getTotalCaloriesByDay(date, mealType).toResource()

    override suspend fun getMealComments(mealId: Int): Resource<MealCommentListResponse> =
        foodLogDataSource.getMealComments(mealId).toResource()

    override suspend fun postComment(
        mealId: Int,
        comment: String
    ): Resource<MealCommentListResponse> =
        foodLogDataSource.postComment(mealId, comment).toResource()

    override suspend fun deleteComment(mealId: Int, commentId: Int): Resource<MealCommentListResponse> =
        foodLogDataSource.deleteComment(mealId, commentId).toResource()

    override suspend fun getWaterIntake(date: LocalDate): Resource<Meal> =
        foodLogDataSource.getWaterIntake(date).toResource()

    override suspend fun addWaterIntake(date: LocalDate, servingSize: Int): Resource<Meal> =
        foodLogDataSource.addWaterIntake(date, servingSize).toResource()

    // The image upload and its conversion run on Dispatchers.IO, so callers may invoke this from
    // the main thread.
    override suspend fun postFoodRecognition(
        image: File,
        compressFormat: Bitmap.CompressFormat
    ): Resource<FoodRecognitionResponse> =
        withContext(Dispatchers.IO) { foodLogDataSource.postFoodRecognition(image, compressFormat).toResource() }

    override suspend fun getMealById(mealId: String): Resource<MealResponse> =
        foodLogDataSource.getMealById(mealId).toResource()

    override fun addMeal(
        mealPhoto: File?,
        newMeal: NewMealRequest
    ): LiveData<Resource<NewMealResponse>> {
        // The flow emits exactly two values, Resource.loading() and then the converted result.
        // Observers therefore see the loading state before the request finishes.
        return flow {
            emit(Resource.loading())
            // flowOn(Dispatchers.IO) below moves this data source call, and the loading emission
            // above, off the collecting thread. asLiveData starts collecting only once the
            // LiveData has an active observer.
            emit(foodLogDataSource.addMeal(mealPhoto, newMeal).toResource())
        }.flowOn(Dispatchers.IO).asLiveData()
    }

    override fun updateMeal(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMealRequest
    ): LiveData<Resource<NewMealResponse>> =
        convertToLiveData(foodLogDataSource.updateMeal(id, mealPhoto, newMeal))

    override fun deleteMeal(id: Int): LiveData<Resource<SuccessResponse>> =
        convertToLiveData(foodLogDataSource.deleteMeal(id))

    // The date arrives as a String and is passed unchanged together with zoneId. Any parsing
    // against that zone happens in getDailyMealsDetails.
    override suspend fun getMealsByDate(
        date: String,
        zoneId: ZoneId
    ): Resource<DailyMealsDetailsResponse> =
       withContext(Dispatchers.IO){
           // Like favoriteRecipe, this runs on Dispatchers.IO, and the caller gets the converted
           // Resource once it returns.
           foodLogDataSource.getDailyMealsDetails(date, zoneId).toResource()
       }
}
