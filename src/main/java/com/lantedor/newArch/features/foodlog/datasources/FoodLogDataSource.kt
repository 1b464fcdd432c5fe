/*
 * Wraps two remote food log APIs. It builds request bodies, formats dates and turns files into
 * multipart parts before passing each call to the first or the second API. Calls that return
 * RxJava Single values sit beside suspend functions that return the Response directly. Adding and
 * updating a meal share convertParamsToMap, which turns a NewMealRequest into form fields and
 * always adds the device timezone. As a BasePageKeyedDataSource it also supplies paged food list
 * requests through firePaginatedRequest.
 */
package com.lantedor.newArch.features.foodlog.datasources

import android.graphics.Bitmap

import com.lantedor.newArch.data.remote.models.request.DeleteMealRequest
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityMonthResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityWeekResponse
import com.lantedor.newArch.data.remote.models.response.MealsActivityYearResponse
import com.lantedor.newArch.data.remote.models.response.MealsCalorieResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.features.base.BasePageKeyedDataSource
import com.lantedor.newArch.features.foodlog.addmeal.MealType
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.DailyMealsDetailsResponse
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.foodlog.models.FoodListResponse
import com.lantedor.newArch.features.foodlog.models.FoodLogMetaData
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApi
import com.lantedor.newArch.features.foodlog.remote.FoodLogRemoteApiV2
import com.lantedor.newArch.models.Banner
import com.lantedor.newArch.utils.convertToMultiPart
import com.lantedor.newArch.utils.toMediaType

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

class FoodLogDataSource @Inject constructor(
    private val remoteApi: FoodLogRemoteApi,
    private val remoteApiV2: FoodLogRemoteApiV2
): BasePageKeyedDataSource<FoodListResponse, FoodListItem>() {

    fun getFoodLogMetaData(): Single<Response<FoodLogMetaData>> {
        return remoteApi.getFoodLogMetaData()
    }

    /**
     * Implements the base class's page request by passing the page size, page number and filter
     * parameters unchanged to the food list endpoint.
     */
    override fun firePaginatedRequest(
        pageSize: Int?,
        pageNum: Int,
        paramsMap: HashMap<String, String>
    ): Single<Response<FoodListResponse>> {
        return remoteApi.getFoodList(pageSize, pageNum, paramsMap)
    }

    /**
     * Both deletions use one endpoint and differ only in which DeleteMealRequest field they set:
     * an id here, a date in deleteDayMeal.
     */
    fun deleteMeal(id: Int): Single<Response<SuccessResponse>> {
        return remoteApi.deleteMeal(
            DeleteMealRequest(
                id = id
            )
        )
    }

    fun deleteDayMeal(date: String): Single<Response<SuccessResponse>> {
        return remoteApi.deleteMeal(
            DeleteMealRequest(
                date = date
            )
        )
    }

    /**
     * Suspend call on the second API. A null photo gives a null image part, so the meal is sent
     * without an image.
     */
    suspend fun addMeal(
        mealPhoto: File?,
        newMeal: NewMealRequest
    ): Response<NewMealResponse> {
        return remoteApiV2.addMeal(
            mealPhoto = mealPhoto?.convertToMultiPart("image"),
            mealMap = convertParamsToMap(newMeal)
        )
    }

    /**
     * Same form fields as addMeal, but it goes through the first API with the meal id and returns
     * a Single.
     */
    fun updateMeal(
        id: Int,
        mealPhoto: File?,
        updatedMeal: NewMealRequest
    ): Single<Response<NewMealResponse>> {
        return remoteApi.updateMeal(id = id, mealPhoto = mealPhoto?.convertToMultiPart("image"), mealMap = convertParamsToMap(updatedMeal))
    }

    /**
     * Adds one text part for each non-null field, so missing fields are left out rather than sent
     * empty. Numeric ids are sent as their decimal string form, and every part carries the same
     * multipart/form-data content type.
     */
    private fun convertParamsToMap(newMeal: NewMealRequest): MutableMap<String, RequestBody> {
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val map = HashMap<String, RequestBody>()
        newMeal.mealName?.also {
            map["name"] = it.toRequestBody(mediaType)
        }
        newMeal.mealType?.also {
            map["meal_type"] = it.toRequestBody(mediaType)
        }
        newMeal.servingSize?.also {
            map["serving_size"] = it.toRequestBody(mediaType)
        }
        newMeal.dateAdded?.also {
            map["date"] = it.toRequestBody(mediaType)
        }
        newMeal.tags?.also {
            // Drop the surrounding brackets of the list's string form
            val tagString = it.toString()
            // For a value whose string form is "[a, b]" (length 6), tagListIndices is 5 and
            // substring(1, 5) gives "a, b". The string must have at least two characters, or
            // substring throws.
            val tagListIndices = tagString.length - 1
            val tagListValue = tagString.substring(1, tagListIndices)
            map["tag_list"] = tagListValue.toRequestBody(mediaType)
        }
        newMeal.notes?.also {
            map["notes"] = it.toRequestBody(mediaType)
        }
        newMeal.restaurantFoodId?.also {
            map["restaurant_food_id"] = it.toString().toRequestBody(mediaType)
        }
        newMeal.restaurantId?.also {
            map["restaurant_id"] = it.toString().toRequestBody(mediaType)
        }
        newMeal.foodId?.also {
            map["food_id"] = it.toString().toRequestBody(mediaType)
        }
        // Set on every call, so each map carries the device's current default zone id, such as
        // Europe/Paris.
        map["timezone"] = ZoneId.systemDefault().toString().toRequestBody(mediaType)
        return map
    }

    /**
     * The zone is sent as its id string, the same form convertParamsToMap uses for the timezone
     * field.
     */
    suspend fun getDailyMealsDetails(
        date: String,
        timezone: ZoneId
    ): Response<DailyMealsDetailsResponse> {
        return remoteApiV2.getDailyMealsDetails(date, timezone.toString())
    }

    /**
     * Reuses the food list endpoint with no page size and page 1, so only the first page of
     * results for the query parameter is requested.
     */
    fun searchMeals(name: String): Single<Response<FoodListResponse>> {
        return remoteApi.getFoodList(null, 1, mapOf("query" to name))
    }

    /**
     * The meal photo goes in the image part and the receipt in the receipt part. Either may be
     * null and is then passed as null.
     */
    fun addMealForChallenge(mealPhoto: File?, newMeal: NewMealRequest, challengeId: Int, receiptPhoto: File?): Single<Response<NewMealResponse>> {
        return remoteApi.addMealForChallenge(
            mealPhoto = mealPhoto?.convertToMultiPart("image"),
            receiptPhoto = receiptPhoto?.convertToMultiPart("receipt"),
            convertParamsToMap = convertParamsToMap(newMeal),
            challengeId = challengeId
        )
    }

    /**
     * A null newMeal sends an empty field map, so the request carries no form fields at all, not
     * even the timezone.
     */
    fun updateMealForChallenge(
        id: Int,
        mealPhoto: File?,
        newMeal: NewMealRequest?,
        challengeId: Int,
        receiptPhoto: File?
    ): Single<Response<NewMealResponse>> {
        return remoteApi.updateMealForChallenge(
            id = id,
            mealPhoto = mealPhoto?.convertToMultiPart("image"),
            receiptPhoto = receiptPhoto?.convertToMultiPart("receipt"),
            mealMap = newMeal?.let { convertParamsToMap(it) } ?: hashMapOf(),
            challengeId = challengeId
        )
    }

    fun getMealsForChallenge(id: Int): Single<Response<ChallengeMealListResponse>> {
        return remoteApi.getMealsForChallenge(id)
    }

    fun deleteMealForChallenge(id: Int, challengeId: Int): Single<Response<SuccessResponse>> {
        return remoteApi.deleteMealForChallenge(id, challengeId)
    }

    fun getMealDetailsByChallenge(id: Int, challengeId: Int): Single<Response<NewMealResponse>> {
        return remoteApi.getMealDetailsByChallenge(id, challengeId)
    }

    /**
     * Unlike most calls here, the banners come back as a plain list rather than wrapped in a
     * Response.
     */
    fun getFoodlogBanners(): Single<List<Banner>> {
        return remoteApiV2.getFoodlogBanners()
    }

    suspend fun getMealsActivityByYear(year: Int): Response<MealsActivityYearResponse> {
        return remoteApi.getMealsActivityByYear(year = year)
    }

    suspend fun getMealsActivityByMonth(month: Int, year: Int): Response<MealsActivityMonthResponse> {
        return remoteApi.getMealsActivityByMonth(month, year)
    }

    /**
     * ISO_LOCAL_DATE writes the start date as a zero-padded year-month-day string.
     */
    suspend fun getMealsActivityByWeek(fromDate: LocalDate): Response<MealsActivityWeekResponse> {
        val weekFromDate = DateTimeFormatter.ISO_LOCAL_DATE.format(fromDate)
        return remoteApi.getMealsActivityByWeek(weekFromDate)
    }

    /**
     * For a LocalDate, ISO_DATE gives the same year-month-day text as ISO_LOCAL_DATE, because
     * there is no offset to append.
     */
    suspend fun getTotalCaloriesByDay(date: LocalDate, mealType: MealType?): Response<MealsCalorieResponse> {
        val day = DateTimeFormatter.ISO_DATE.format(date)
        // Turns the meal type into the integer code that is sent, from BREAKFAST as 0 to OTHERS as
        // 3. A null type also sends 0, which the request cannot tell apart from BREAKFAST.
        val mealTypeInt = when (mealType) {
            MealType.BREAKFAST -> 0
            MealType.LUNCH -> 1
            MealType.DINNER -> 2
            MealType.OTHERS -> 3
            null -> 0
        }

        return remoteApi.getTotalCaloriesByDay(day, mealTypeInt)
    }

    suspend fun getMealComments(mealId: Int): Response<MealCommentListResponse> {
        return remoteApiV2.getMealComments(mealId = mealId)
    }

    /**
     * The comment text goes in the API's context parameter.
     */
    suspend fun postComment(mealId: Int, comment: String): Response<MealCommentListResponse> {
        return remoteApiV2.postComment(mealId = mealId, context = comment)
    }

    suspend fun deleteComment(mealId: Int, commentId: Int): Response<MealCommentListResponse> {
        return remoteApiV2.deleteComment(mealId = mealId, commentId = commentId)
    }

    /**
     * Water intake is read back as a Meal, keyed by the ISO local date string.
     */
    suspend fun getWaterIntake(date: LocalDate): Response<Meal> {
        return remoteApiV2.getWaterIntake(date.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }

    /**
     * Water is stored as a meal entry with the fixed type "water", with servingSize as the amount.
     */
    suspend fun addWaterIntake(date: LocalDate, servingSize: Int): Response<Meal> {
        return remoteApiV2.addWaterIntake(
            date = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            mealType = "water",
            servingSize = servingSize
        )
    }

    /**
     * Reads the whole image into memory and sends it as a text part named base64_image, shaped
     * like data:<media type from compressFormat>;base64,<encoded bytes>. The null file name makes
     * this a plain form field rather than a file upload.
     */
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun postFoodRecognition(image: File, compressFormat: Bitmap.CompressFormat): Response<FoodRecognitionResponse> {
        val part = MultipartBody.Part.createFormData(
            "base64_image",
            null,
            "data:${compressFormat.toMediaType()};base64,${Base64.encode(image.readBytes())}".toRequestBody()
        )

        return remoteApiV2.postMealAnalysis(
            image = part
        )
    }

    /**
     * Favoriting and unfavoriting recipes both go through the first API as suspend calls.
     */
    suspend fun favoriteRecipe(id: Int): Response<SuccessResponse> {
        return remoteApi.favoriteRecipe(id)
    }

    suspend fun unfavoriteRecipe(id: Int): Response<SuccessResponse> {
        return remoteApi.unfavoriteRecipe(id)
    }

    /**
     * Unlike the other meal calls, this one takes the meal id as a String.
     */
    suspend fun getMealById(mealId: String): Response<MealResponse> {
        return remoteApiV2.getMeal(mealId)
    }
}
