/*
 * Adapts the food log operations to the remote API: each override forwards to one FoodLogRemoteApi
 * call, first reshaping arguments that the API takes in another form. Meal photos and receipts
 * become multipart parts, NewMeal fields become a map of form-data bodies, dates become ISO text,
 * meal types become numeric codes and recipe filters become comma-joined strings. Paging of the
 * food list runs through the inherited BasePageKeyedDataSource via the firePaginatedRequest hook,
 * while searchMeals asks the same endpoint for only its first page. The class adds no state beyond
 * the injected API.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.datasources

import com.lantedor.bookdoc.newArch.data.remote.models.request.DeleteMealRequest
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RecipeListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal.MealType
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.remote.FoodLogRemoteApi
import com.lantedor.bookdoc.newArch.utils.convertToMultiPart

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class FoodLogDataSourceImpl @Inject constructor(
    val foodLogRemoteApi: FoodLogRemoteApi
) : BasePageKeyedDataSource<FoodListResponse, FoodListItem>(), FoodLogDataSource {

    override fun getFoodLogMetaData() = foodLogRemoteApi.getFoodLogMetaData()

    /**
     * Deletes one meal by filling only the meal id of the DeleteMealRequest.
     */
    override fun deleteMeal(id: Int) =
        foodLogRemoteApi.deleteMeal(mealIdRequest = DeleteMealRequest(mealId = id))

    /**
     * Reuses the same delete endpoint, but the request carries a date instead of a meal id, so it
     * names a whole day rather than one meal.
     */
    override fun deleteDayMeal(date: String) =
        foodLogRemoteApi.deleteMeal(mealIdRequest = DeleteMealRequest(date = date))

    /**
     * The photo is optional: a null file sends a null part, otherwise the file goes out under the
     * "image" key.
     */
    override fun addMeal(mealPhoto: File?, newMeal: NewMeal) =
        foodLogRemoteApi.addMeal(
            mealPhoto = mealPhoto?.convertToMultiPart(fileKey = "image"),
            paramsMap = newMeal.convertParamsToMap()
        )

    /**
     * Takes the same shape as addMeal, with the meal id added to pick the meal to change.
     */
    override fun updateMeal(
        id: Int,
        mealPhoto: File?,
        updatedMeal: NewMeal
    ) = foodLogRemoteApi.updateMeal(
        mealId = id,
        mealPhoto = mealPhoto?.convertToMultiPart(fileKey = "image"),
        paramsMap = updatedMeal.convertParamsToMap()
    )

    /**
     * Builds the text fields of a meal upload. A null field is left out of the map instead of
     * being sent empty, so the request carries only the fields that are set. The three id fields
     * go through toInt() and back to text, so they are sent as whole-number strings.
     */
    private fun NewMeal.convertParamsToMap(): Map<String, RequestBody> {
        // Every field shares the multipart/form-data media type.
        val requestBodyType = "multipart/form-data".toMediaType()
        val paramsMap = HashMap<String, RequestBody>()
        this.mealName?.let {
            paramsMap["name"] = it.toRequestBody(requestBodyType)
        }
        this.mealType?.let {
            paramsMap["meal_type"] = it.toRequestBody(requestBodyType)
        }
        this.servingSize?.let {
            paramsMap["serving_size"] = it.toRequestBody(requestBodyType)
        }
        this.dateAdded?.let {
            paramsMap["date"] = it.toRequestBody(requestBodyType)
        }
        this.calories?.let {
            paramsMap["calories"] = it.toRequestBody(requestBodyType)
        }
        this.notes?.let {
            paramsMap["notes"] = it.toRequestBody(requestBodyType)
        }
        this.restaurantFoodId?.let {
            paramsMap["restaurant_food_id"] = it.toInt().toString().toRequestBody(requestBodyType)
        }
        this.restaurantId?.let {
            paramsMap["restaurant_id"] = it.toInt().toString().toRequestBody(requestBodyType)
        }
        this.foodId?.let {
            paramsMap["food_id"] = it.toInt().toString().toRequestBody(requestBodyType)
        }
        return paramsMap
    }

    override fun getBMIMetaData() = foodLogRemoteApi.getBMIMetadata()

    override fun getDailyMealsDetails(date: String) =
        foodLogRemoteApi.getDailyMealsDetails(date = date)

    /**
     * Paging hook from BasePageKeyedDataSource; page size, page number and filters pass straight
     * through to getFoodList.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<FoodListResponse>> =
        foodLogRemoteApi.getFoodList(
            pageSize,
            pageNum,
            paramsMap
        )

    /**
     * A single search call, not paged: the name is sent under the "query" key with a null page
     * size and page number 1, so only the first page of matches is returned.
     */
    override fun searchMeals(name: String): Single<Response<FoodListResponse>> {
        val queryMap = mapOf("query" to name)
        return foodLogRemoteApi.getFoodList(
            null,
            1,
            queryMap
        )
    }

    /**
     * Works like addMeal, but also attaches an optional receipt under the "receipt" key and passes
     * the challenge id.
     */
    override fun addMealForChallenge(
        mealPhoto: File?,
        newMeal: NewMeal,
        challengeId: Int,
        receiptPhoto: File?
    ): Single<Response<NewMealResponse>> =
        foodLogRemoteApi.addMealForChallenge(
            mealPhoto = mealPhoto?.convertToMultiPart(fileKey = "image"),
            receiptPhoto = receiptPhoto?.convertToMultiPart(fileKey = "receipt"),
            paramsMap = newMeal.convertParamsToMap(),
            challengeId = challengeId
        )

    /**
     * Here newMeal may be null; an empty map is then sent, so only the photos and the ids go out.
     */
    override fun updateMealForChallenge(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMeal?,
        challengeId: Int,
        receiptPhoto: File?
    ): Single<Response<NewMealResponse>> =
        foodLogRemoteApi.updateMealForChallenge(
            mealId = id,
            mealPhoto = mealPhoto?.convertToMultiPart(fileKey = "image"),
            receiptPhoto = receiptPhoto?.convertToMultiPart(fileKey = "receipt"),
            paramsMap = newMeal?.convertParamsToMap() ?: hashMapOf(),
            challengeId = challengeId
        )

    override fun getMealsForChallenge(id: Int) =
        foodLogRemoteApi.getMealsForChallenge(challengeId = id)

    override fun deleteMealForChallenge(
        id: Int,
        challengeId: Int
    ): Single<Response<SuccessResponse>> =
        foodLogRemoteApi.deleteMealForChallenge(id, challengeId = challengeId)

    override fun getMealDetailsByChallenge(
        id: Int,
        challengeId: Int
    ): Single<Response<NewMealResponse>> =
        foodLogRemoteApi.getMealDetailsByChallenge(mealId = id, challengeId = challengeId)

    override fun getFoodlogBanners() = foodLogRemoteApi.getFoodlogBanners()

    override fun getMealsActivity(month: Int, year: Int) =
        foodLogRemoteApi.getMealsActivity(month, year)

    /**
     * The date is sent as yyyy-MM-dd text, and the meal type is sent as a code from 0 to 3.
     */
    override fun getTotalCaloriesByDay(
        date: LocalDate,
        mealType: MealType
    ): Single<Response<MealsCalorieResponse>> =
        foodLogRemoteApi.getTotalCaloriesByDay(
            date = date.format(DateTimeFormatter.ISO_DATE),
            mealType = when (mealType) {
                // Any MealType value not listed falls to the else branch and is sent as 0, the
                // same code as BreakFast.
                MealType.BreakFast -> 0
                MealType.Lunch -> 1
                MealType.Dinner -> 2
                MealType.Others -> 3
                else -> 0
            }
        )

    override fun getMealComments(mealId: Int): Single<Response<MealCommentListResponse>> =
        foodLogRemoteApi.getMealComments(mealId)

    override fun postComment(
        mealId: String,
        comment: String
    ): Single<Response<MealCommentListResponse>> =
        foodLogRemoteApi.postComment(mealId, comment)

    override fun deleteComment(
        mealId: String,
        commentId: Int
    ): Single<Response<MealCommentListResponse>> =
        foodLogRemoteApi.deleteComment(mealId, commentId)

    /**
     * For a LocalDate, ISO_LOCAL_DATE gives the same yyyy-MM-dd text that ISO_DATE gives above.
     */
    override suspend fun getWaterIntake(date: LocalDate) =
        foodLogRemoteApi.getWaterIntake(date.format(DateTimeFormatter.ISO_LOCAL_DATE))

    /**
     * Water intake is sent with the fixed meal type "water" together with the given serving size.
     */
    override suspend fun addWaterIntake(date: LocalDate, servingSize: Int) =
        foodLogRemoteApi.addWaterIntake(
            date = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            mealType = "water",
            servingSize
        )

    override fun getRecipes(
        page: Int,
        perpage: Int,
        level: Int?,
        category: List<Int>?,
        tools: List<Int>?
    ): Single<Response<RecipeListResponse>> {
        // A null or empty category or tool list becomes null. Otherwise the ids are joined with
        // commas, so [3, 7] is sent as "3,7".
        return foodLogRemoteApi.getRecipes(
            page,
            perpage,
            level,
            category?.takeIf { it.isNotEmpty() }?.joinToString(","),
            tools?.takeIf { it.isNotEmpty() }?.joinToString(",")
        )
    }

    override fun getMealById(mealId: String) =
        foodLogRemoteApi.getMeal(mealId)

}
