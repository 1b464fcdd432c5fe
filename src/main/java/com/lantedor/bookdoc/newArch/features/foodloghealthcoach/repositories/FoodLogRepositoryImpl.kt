/*
 * Serves the food log feature by forwarding each repository call to FoodLogDataSource and wrapping
 * the result for the caller. Most methods pass the data source's return value through
 * convertToLiveData, inherited from RxToLiveDataConverterRepository, so callers observe a LiveData
 * of Resource. The two water-intake methods are suspend functions that wrap their result with
 * toResource instead. No method transforms arguments or caches results, so each call reaches the
 * data source anew. The class is also a CoroutineScope whose context comes from a private
 * IO-dispatched scope with a supervisor job and a logging exception handler.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories

import androidx.lifecycle.LiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.RxToLiveDataConverterRepository
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources.FoodLogDataSource
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsDetailsResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodLogMetaData
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.utils.toResource
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.time.LocalDate
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class FoodLogRepositoryImpl(
    private val foodLogDataSource: FoodLogDataSource,
) : RxToLiveDataConverterRepository(), FoodLogRepository,
    CoroutineScope {
    /**
     * Combines Dispatchers.IO, a SupervisorJob so one failed child coroutine does not cancel its
     * siblings or the scope, and a handler that sends uncaught exceptions from launched coroutines
     * to Logger.logException rather than letting them propagate.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
        Logger.logException(throwable)
    })

    /**
     * Return types without an explicit declaration are inferred from the convertToLiveData call,
     * so they must still match what FoodLogRepository declares.
     */
    override fun getFoodlogBanners() = convertToLiveData(foodLogDataSource.getFoodlogBanners())
    override fun getFoodLogMetaData(): LiveData<Resource<FoodLogMetaData>> =
        convertToLiveData(foodLogDataSource.getFoodLogMetaData())

    override fun getMealsActivity(month: Int, year: Int) =
        convertToLiveData(foodLogDataSource.getMealsActivity(month, year))

    /**
     * The date string is passed unchanged to getDailyMealsDetails, with no parsing or validation
     * here.
     */
    override fun getMealsByDate(date: String): LiveData<Resource<DailyMealsDetailsResponse>> =
        convertToLiveData(foodLogDataSource.getDailyMealsDetails(date))

    override fun getTotalCaloriesByDay(date: LocalDate, mealType: MealType) =
        convertToLiveData(foodLogDataSource.getTotalCaloriesByDay(date, mealType))

    override fun getMealComments(mealId: Int) = convertToLiveData(foodLogDataSource.getMealComments(mealId))

    override fun postComment(mealId: String, comment: String) =
        convertToLiveData(foodLogDataSource.postComment(mealId, comment))

    override fun deleteComment(mealId: String, commentId: Int) =
        convertToLiveData(foodLogDataSource.deleteComment(mealId, commentId))

    /**
     * Being suspend, this and addWaterIntake must be called from a coroutine, and they return the
     * Resource directly instead of a LiveData.
     */
    override suspend fun getWaterIntake(date: LocalDate) =
        toResource(foodLogDataSource.getWaterIntake(date))

    override suspend fun addWaterIntake(date: LocalDate, servingSize: Int) =
        toResource(foodLogDataSource.addWaterIntake(date, servingSize))

    /**
     * Null filters are forwarded as null, leaving the handling of absent filters to the data
     * source.
     */
    override fun getRecipes(
        page: Int,
        perpage: Int,
        level: Int?,
        category: List<Int>?,
        tools: List<Int>?
    ) = convertToLiveData(foodLogDataSource.getRecipes(page, perpage, level, category, tools))

    override fun getMealById(mealId: String) = convertToLiveData(foodLogDataSource.getMealById(mealId))

    override fun addMeal(mealPhoto: File?, newMeal: NewMeal) =
        convertToLiveData(foodLogDataSource.addMeal(mealPhoto, newMeal))

    override fun updateMeal(id: Int, mealPhoto: File?, newMeal: NewMeal) =
        convertToLiveData(foodLogDataSource.updateMeal(id, mealPhoto, newMeal))

    override fun deleteDayMeal(date: String) = convertToLiveData(foodLogDataSource.deleteDayMeal(date))

    override fun deleteMeal(id: Int) = convertToLiveData(foodLogDataSource.deleteMeal(id))

    override fun getBmiMetaData(): LiveData<Resource<BmiSummary.BmiMetadata>> =
        convertToLiveData(foodLogDataSource.getBMIMetaData())

    override fun findMeal(name: String) = convertToLiveData(foodLogDataSource.searchMeals(name))

    override fun addMealForChallenge(
        mealPhoto: File?,
        newMeal: NewMeal,
        challengeId: Int,
        receiptPhoto: File?
    ) =
        convertToLiveData(foodLogDataSource.addMealForChallenge(mealPhoto, newMeal, challengeId, receiptPhoto))

    /**
     * Unlike updateMeal, the meal body may be null here; it is forwarded as-is along with both
     * optional photos.
     */
    override fun updateMealForChallenge(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMeal?,
        challengeId: Int,
        receiptPhoto: File?
    ) =
        convertToLiveData(
            foodLogDataSource.updateMealForChallenge(
                id,
                mealPhoto,
                newMeal,
                challengeId,
                receiptPhoto
            )
        )

    override fun getMealsForChallenge(id: Int) =
        convertToLiveData(foodLogDataSource.getMealsForChallenge(id))

    override fun getMealDetailsByChallenge(id: Int, challengeId: Int) =
        convertToLiveData(
            foodLogDataSource.getMealDetailsByChallenge(
                id,
                challengeId
            )
        )

    override fun deleteMealForChallenge(id: Int, challengeId: Int) =
        convertToLiveData(
            foodLogDataSource.deleteMealForChallenge(
                id,
                challengeId
            )
        )

    /**
     * Exposes the private scope's context, so coroutines launched on this repository share its IO
     * dispatcher, supervisor job and exception handler.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
