/*
 * A view model for logging meals in a food challenge. It holds the entry form's state: the meal
 * photo, the receipt photo, the meal date, the selected restaurant and the selected meal. It
 * checks that state into a SparseBooleanArray keyed by view ids, then sends add, update, delete,
 * list and detail requests through FoodLogRepository. Each repository LiveData is attached with
 * addSource to a MediatorLiveData field that the screen observes. Paged food and restaurant lists
 * are rebuilt on every query, and switchMap follows the newest one. Set challenge first, because
 * several calls read its id with !!; calling saveMeal switches onAddMealClicked from adding to
 * updating.
 */
package com.lantedor.newArch.features.newChallengeDetails.hgfoodchallenge

import android.util.SparseBooleanArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lantedor.R
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory
import com.lantedor.newArch.data.pagingDataSource.restaurantList.RestaurantListDataSourceFactory
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.bmi.BmiRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.ChallengeMealListResponse
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.foodlog.models.FoodListResponse
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import com.lantedor.newArch.models.BmiSummary
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.io.File
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every dependency is injected, and most results are exposed as LiveData. The selected restaurant
 * and meal are the exception and are held in StateFlows.
 */
class HgFoodChallengeViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val bmiRepository: BmiRepository,
    private val foodLogDataSourceFactory: FoodLogDataSourceFactory,
    private val restaurantDataSourceFactory: RestaurantListDataSourceFactory,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
    private val userManager: UserManager
) : BaseViewModel() {

    // The date picker starts at the challenge start date, or now when it has none
    var challenge: ChallengeResponse? = null
        set(value) {
            val startDate = value?.startDate
            val starDateInstant = startDate?.toInstant()
            // If the challenge or its start date is null, the picker floor falls back to the
            // current time; otherwise it is the start date as epoch milliseconds.
            _startingPoint =
                if (value != null && startDate != null && starDateInstant != null) starDateInstant.toEpochMilli() else Instant
                    .now()
                    .toEpochMilli()
            field = value
        }

    /**
     * The meal photo may be cleared back to null, while the receipt holder is typed non-null and
     * simply stays unset until a receipt is saved.
     */
    private val _mealPicLiveData: MutableLiveData<File?> = MutableLiveData()
    private val _receiptPicLiveData: MutableLiveData<File> = MutableLiveData()
    private val _mealDateLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Maps each error view id to whether its field passed, so true means valid and any false entry
     * makes the screen show errors.
     */
    private val _addMealFieldValidation: MutableLiveData<SparseBooleanArray> = MutableLiveData()
    private val _addNewMealLiveData: MediatorLiveData<Resource<NewMealResponse>> = MediatorLiveData()
    private val _showCalendarDialog: MutableLiveData<Event<Pair<Long, Calendar>>> = MutableLiveData()
    /**
     * One Calendar is shared with the date picker. saveMeal moves it to the edited meal's date so
     * the picker opens there.
     */
    private val _calendarInstance = Calendar.getInstance()
    /**
     * Holds the current time until the challenge setter replaces it with the challenge start.
     */
    private var _startingPoint: Long = _calendarInstance.timeInMillis

    internal val updateMealLiveData: MediatorLiveData<Resource<NewMealResponse>> = MediatorLiveData()

    internal val deleteMealLiveData: MediatorLiveData<Resource<SuccessResponse>> = MediatorLiveData()

    private val getMealsListLiveData: MediatorLiveData<Resource<ChallengeMealListResponse>> =
        SingleSourceMediatorLiveData()

    /**
     * Only successful list results reach observers of this field, wrapped as one-shot events.
     */
    internal val getMealsListSuccess: LiveData<Event<ChallengeMealListResponse>> = getMealsListLiveData.getSuccessEvent()

    internal val getMealDetails: MediatorLiveData<Resource<NewMealResponse>> = MediatorLiveData()

    internal val editingMealLiveData: MutableLiveData<NewMealResponse?> = MutableLiveData()

    internal val foundMealLiveData: MediatorLiveData<Resource<FoodListResponse>> = MediatorLiveData()

    val mealPicLiveData: LiveData<File?> = _mealPicLiveData
    val receiptPicLiveData: LiveData<File> = _receiptPicLiveData
    /**
     * The date is stored as yyyy-MM-dd and shown as a two-digit day, a short month name and a
     * four-digit year.
     */
    val mealDateLiveData: LiveData<String> = _mealDateLiveData.map {
        DateTimeUtilsX.formatDateIntoString(DateTimeUtilsX.formatStringIntoDate(it, "yyyy-MM-dd"), "dd MMM yyyy")
    }
    val addMealFieldValidation: LiveData<SparseBooleanArray> = _addMealFieldValidation
    val addNewMealSuccess: LiveData<Event<NewMealResponse>> = _addNewMealLiveData.getSuccessEvent()
    val addNewMealFailure: LiveData<Event<NetworkError?>> = _addNewMealLiveData.getFailureEvent()
    val addNewMealLoading: LiveData<Event<Boolean>> = _addNewMealLiveData.getLoadingEvent()

    val getWeightList: MediatorLiveData<Resource<BmiSummary>> = MediatorLiveData()

    /**
     * The identity map only hides the mutable type, so the screen cannot post picker requests
     * itself.
     */
    val showCalendarDialog: LiveData<Event<Pair<Long, Calendar>>> = _showCalendarDialog.map { it }

    var mealSearchQuery: String = ""
    /**
     * Holds whichever paged LiveData getFoodList built most recently; foodList switches to each
     * new one and stops following the old one.
     */
    private val _foodLiveData: MutableLiveData<LiveData<PagedList<FoodListItem>>> = MediatorLiveData()

    val foodList: LiveData<PagedList<FoodListItem>> = _foodLiveData.switchMap { it }

    private val _restaurantLiveData: MutableLiveData<LiveData<PagedList<RestaurantResponse>>> = MediatorLiveData()

    val restaurantList: LiveData<PagedList<RestaurantResponse>> = _restaurantLiveData.switchMap { it }

    private val _selectedRestaurant: MutableStateFlow<RestaurantResponse?> = MutableStateFlow(null)

    val selectedRestaurant: StateFlow<RestaurantResponse?> = _selectedRestaurant.asStateFlow()

    fun setSelectedRestaurant(restaurant: RestaurantResponse?) {
        _selectedRestaurant.value = restaurant
    }

    private val _selectedMeal: MutableStateFlow<FoodListItem?> = MutableStateFlow(null)

    val selectedMeal: StateFlow<FoodListItem?> = _selectedMeal.asStateFlow()

    fun setSelectedMeal(meal: FoodListItem?) {
        _selectedMeal.value = meal
    }

    /**
     * Kept across getFoodList calls: an empty search clears all keys, and a non-empty search only
     * overwrites the query.
     */
    private val _params = hashMapOf<String, String>()

    init {
        // Seeds the form with today's date in the same yyyy-MM-dd form that saveMealDate and
        // saveMeal use.
        _mealDateLiveData.postValue(
            DateTimeUtilsX.formatDateIntoString(
                Calendar.getInstance().time,
                "yyyy-MM-dd"
            )
        )
        // These five mediators share the base error handling; foundMealLiveData and getWeightList
        // are not registered here.
        addGenericErrorHandlerFromResource(updateMealLiveData)
        addGenericErrorHandlerFromResource(deleteMealLiveData)
        addGenericErrorHandlerFromResource(_addNewMealLiveData)
        addGenericErrorHandlerFromResource(getMealsListLiveData)
        addGenericErrorHandlerFromResource(getMealDetails)
    }

    /**
     * These getters return the internal fields themselves, so callers observe and may write the
     * same instances.
     */
    fun getUpdateMealLiveData(): MediatorLiveData<Resource<NewMealResponse>> {
        return updateMealLiveData
    }

    fun getDeleteMealLiveData(): MediatorLiveData<Resource<SuccessResponse>> {
        return deleteMealLiveData
    }

    fun getGetMealsListSuccess(): LiveData<Event<ChallengeMealListResponse>> {
        return getMealsListSuccess
    }

    fun getGetMealDetails(): MediatorLiveData<Resource<NewMealResponse>> {
        return getMealDetails
    }

    fun getEditingMealLiveData(): MutableLiveData<NewMealResponse?> {
        return editingMealLiveData
    }

    fun getFoundMealLiveData(): MediatorLiveData<Resource<FoodListResponse>> {
        return foundMealLiveData
    }

    fun getMealsList() {
        // With no challenge set, id 0 is sent. Each call attaches one more repository source that
        // writes into the same mediator.
        getMealsListLiveData.addSource(foodLogRepository.getMealsForChallenge(challenge?.id ?: 0)) { resource ->
            getMealsListLiveData.value = resource
        }
    }


    /**
     * Each call rebuilds the food list from scratch, filtered by the challenge and the currently
     * selected restaurant.
     */
    fun getFoodList(searchText: String = "") {
        if (searchText.isNotEmpty()) {
            _params["query"] = searchText
        } else {
            _params.clear()
        }
        _params["challenge_id"] = challenge?.id.toString()
        // The restaurant id is read at call time, so select the restaurant before loading its
        // food.
        _params["restaurant_id"] = selectedRestaurant.value?.id.toString()
        foodLogDataSourceFactory.setParams(_params)
        mealSearchQuery = searchText
        // Pages of 20 with a max size of 20 and no prefetch, so the list holds at most one page's
        // worth of items.
        val pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()
        // A new LiveData from the factory replaces the old one in the holder, which makes the new
        // params take effect.
        _foodLiveData.value = foodLogDataSourceFactory.toLiveData(
            config = pagingConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Works like getFoodList, but the search text goes under "search" and the params map is fresh
     * on every call.
     */
    fun getRestaurantList(searchText: String?=null) {
        val params = hashMapOf<String, String>()
        if (searchText?.isNotEmpty() == true) {
            params["search"] = searchText
        } else {
            params.clear()
        }
        params["challenge_id"] = challenge?.id.toString()
        restaurantDataSourceFactory.setParams(params)
        val pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()
        _restaurantLiveData.value = restaurantDataSourceFactory.toLiveData(
            config = pagingConfig,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Remembers the last findMeal source so searchFood can detach it before attaching the next
     * one.
     */
    private var foundMealSource: LiveData<*>? = null

    fun searchFood(searchText: String) {
        // Each search replaces the previous source on the mediator, so only the latest search
        // posts its results here.
        foundMealSource?.let { foundMealLiveData.removeSource(it) }
        val source = foodLogRepository.findMeal(searchText)
        foundMealSource = source
        foundMealLiveData.addSource(source) { resource ->
            foundMealLiveData.value = resource
        }
    }

    fun saveMealPic(file: File) {
        _mealPicLiveData.postValue(file)
    }

    fun saveReceiptPic(file: File) {
        _receiptPicLiveData.postValue(file)
    }

    fun saveMealDate(date: String) {
        _mealDateLiveData.postValue(date)
    }

    fun saveMealDate(date: Date) {
        _mealDateLiveData.postValue(DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd"))
    }

    /**
     * Puts the screen in edit mode. If the meal has a date, the picker calendar and the date field
     * are both moved to it.
     */
    fun saveMeal(meal: NewMealResponse) {
        editingMealLiveData.value = meal
        meal._date?.let {
            _calendarInstance.time = DateTimeUtilsX.formatStringIntoDate(it, "yyyy-MM-dd")
            _mealDateLiveData.postValue(it)
        }
    }

    fun onAddMealClicked(
        foodName: String,
        servingSize: String,
        notes: String,
        foodItem: FoodListItem?
    ) {
        // Nothing happens until a challenge with an id is set.
        challenge?.id?.let { challengeId ->

            //if user in editing mode?
            editingMealLiveData.value?.let {
                updateMealInstead(
                    servingSize,
                    foodName,
                    notes,
                    foodItem
                )
                return
            }

            // Each put records whether a check passed. Checks that don't apply get no entry, so
            // they can't fail.
            val errorList = SparseBooleanArray()

            val picMealObject = _mealPicLiveData.value
            val picReceipt = _receiptPicLiveData.value


            val restaurantResponse = selectedRestaurant.value
            // Without a restaurant, only the restaurant error is posted and the other fields are
            // not checked.
            if (restaurantResponse != null) {
                errorList.put(R.id.group_meal_photo_error, picMealObject != null)
                errorList.put(R.id.tv_meal_name_error, foodName.isNotEmpty())
                errorList.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
                // A receipt is required unless the restaurant is marked as a recipe.
                if (selectedRestaurant.value?.isRecipe != true) {
                    errorList.put(R.id.tvReceiptError, picReceipt != null)
                }
            } else {
                errorList.put(R.id.tvRestaurantError, false)
                _addMealFieldValidation.postValue(errorList)
                return
            }

            // Any false value means some check failed. For example, with no meal photo,
            // group_meal_photo_error holds false, indexOfValue finds it at index 0 or above, and
            // only the validation map is posted.
            val error = errorList.indexOfValue(false) >= 0

            if (error)
                _addMealFieldValidation.postValue(errorList)
            else {
                // The meal type is sent empty and the tags as an empty list. The food and
                // restaurant ids may be null when nothing is selected.
                _addNewMealLiveData.addSource(
                    foodLogRepository.addMealForChallenge(
                        picMealObject,
                        NewMealRequest(
                            mealName = foodName,
                            mealType = "",
                            servingSize = servingSize,
                            dateAdded = _mealDateLiveData.value.orEmpty(),
                            notes = notes,
                            tags = listOf(),
                            foodId = foodItem?.id,
                            restaurantFoodId = foodItem?.restaurantFoodId,
                            restaurantId = selectedRestaurant.value?.id
                        ),
                        challenge?.id!!,
                        picReceipt
                    )
                ) {
                    // postValue hands the result to the main thread before success, failure and
                    // loading events are derived.
                    _addNewMealLiveData.postValue(it)
                }
            }

        }
    }

    /**
     * Editing checks less than adding: there is no meal photo or restaurant check, and the receipt
     * check runs only when the edited meal has no receipt yet and the restaurant isn't a recipe.
     */
    private fun updateMealInstead(
        servingSize: String,
        foodName: String,
        notes: String,
        foodItem: FoodListItem?
    ) {
        val errorList = SparseBooleanArray()

        errorList.put(R.id.tv_meal_name_error, foodName.isNotEmpty())
        errorList.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
        val reciptObject = _receiptPicLiveData.value
        if (selectedRestaurant.value?.isRecipe != true && editingMealLiveData.value?.receipt == null) {
            errorList.put(R.id.tvReceiptError, reciptObject != null)
        }

        // The request is built before validation but is used only when every check passes.
        val requestObject = NewMealRequest(
            mealName = foodName,
            mealType = "",
            servingSize = servingSize,
            dateAdded = _mealDateLiveData.value.orEmpty(),
            notes = notes,
            tags = listOf(),
            foodId = foodItem?.id,
            restaurantFoodId = foodItem?.restaurantFoodId,
            restaurantId = selectedRestaurant.value?.id
        )
        // Uses the same any-false rule as onAddMealClicked.
        val error = errorList.indexOfValue(false) >= 0

        if (error)
            _addMealFieldValidation.postValue(errorList)
        else
            updateMealLiveData.addSource(
                foodLogRepository.updateMealForChallenge(
                    editingMealLiveData.value!!.id,
                    _mealPicLiveData.value,
                    requestObject,
                    challenge!!.id,
                    _receiptPicLiveData.value
                )
            ) {
                updateMealLiveData.postValue(it)
            }
    }

    fun showDatePickedDialog() {
        // Sends the picker both its lower bound and the shared calendar that holds the current
        // selection.
        _showCalendarDialog.postValue(Event(Pair(_startingPoint, _calendarInstance)))
    }

    /**
     * The meal is removed by its id within the current challenge. challenge must be set first or
     * the !! throws.
     */
    fun deleteMeal(meal: NewMealResponse) {
        deleteMealLiveData.addSource(
            foodLogRepository.deleteMealForChallenge(
                meal.id,
                challenge!!.id
            )
        ) { resource ->
            deleteMealLiveData.value = resource
        }
    }

    /**
     * Each call attaches another weight history source with the fixed arguments 1 and 31, and
     * forwards every result.
     */
    fun getWeightList() {
        getWeightList.addSource(
            bmiRepository.getWeightHistory(
                1,
                31
            )
        ) { resource ->
            getWeightList.value = resource
        }
    }

    /**
     * Loads one meal's details for the current challenge into getMealDetails. challenge must
     * already be set.
     */
    fun loadMealId(id: Int) {
        getMealDetails.addSource(
            foodLogRepository.getMealDetailsByChallenge(
                id,
                challenge!!.id
            )
        ) { resource ->
            getMealDetails.value = resource
        }
    }

}
