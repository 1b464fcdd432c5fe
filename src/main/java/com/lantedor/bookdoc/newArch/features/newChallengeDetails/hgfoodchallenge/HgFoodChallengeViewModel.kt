/*
 * Backs a screen for logging meals against a food challenge. It holds the chosen challenge,
 * restaurant, meal photo, receipt photo and meal date as LiveData, checks the add and edit form,
 * and sends add, update, delete, detail and list requests to FoodLogRepository. Each result comes
 * back through a MediatorLiveData that the UI observes. The challenge should be assigned first,
 * because delete, detail and update read challenge!!.id. When editingMealLiveData holds a meal,
 * onAddMealClicked runs the update path instead of creating a meal, and each search rebuilds the
 * paged food or restaurant list.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.hgfoodchallenge

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory
import com.lantedor.bookdoc.newArch.data.pagingDataSource.restaurantList.RestaurantListDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.RestaurantResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.bmi.BmiRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.ChallengeMealListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.models.BmiSummary
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.SingleSourceMediatorLiveData
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import kotlin.Pair

class HgFoodChallengeViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val bmiRepository: BmiRepository,
    private val foodLogDataSourceFactory: FoodLogDataSourceFactory,
    private val restaurantDataSourceFactory: RestaurantListDataSourceFactory,
    private val pagedListConfig: PagedList.Config,
    private val paginationExecutor: ExecutorService,
    private val userManager: UserManager
) : BaseViewModel() {

    /**
     * The setter updates _startingPoint before storing the backing field. This runs on every
     * assignment, including null, so showDatePickedDialog always uses the most recently assigned
     * challenge.
     */
    var challenge: ChallengeResponse? = null
        set(value) {
            // the date picker starts from the challenge's start date
            _startingPoint =
                DateTimeUtils.parseIsoDate(value?.startDate).time
            field = value
        }
    /**
     * Needed to add a meal. Its id goes into NewMeal and into the food list query. When isRecipe
     * is true, the receipt check is skipped.
     */
    var selectedRestaurant: RestaurantResponse? = null

    private val _mealPicLiveData = MutableLiveData<File>()
    private val _receiptPicLiveData = MutableLiveData<File>()
    private val _mealDateLiveData = MutableLiveData<String>()
    /**
     * Maps an error view id to whether that field passed. A false entry tells the UI to show that
     * error view.
     */
    private val _addMealFieldValidation = MutableLiveData<SparseBooleanArray>()
    /**
     * Kept private. The UI sees it only through the success, failure and loading streams built
     * from it below.
     */
    private val _addNewMealLiveData =
        MediatorLiveData<Resource<NewMealResponse>>()
    private val _showCalendarDialog = MutableLiveData<Event<Pair<Long, Calendar>>>()
    val mealPicLiveData: LiveData<File> = _mealPicLiveData
    val receiptPicLiveData: LiveData<File> = _receiptPicLiveData

    val updateMealLiveData =
        MediatorLiveData<Resource<NewMealResponse>>()
    val deleteMealLiveData =
        MediatorLiveData<Resource<SuccessResponse>>()
    /**
     * Exposed only as success events through getMealsListSuccess. Its errors go to the generic
     * handler registered in init.
     */
    private val getMealsListLiveData: MediatorLiveData<Resource<ChallengeMealListResponse>> =
        SingleSourceMediatorLiveData()
    val getMealsListSuccess =
        getSuccessEvent(this.getMealsListLiveData)
    val getMealDetails =
        MediatorLiveData<Resource<NewMealResponse>>()
    /**
     * A non-null value switches onAddMealClicked into update mode. saveMeal sets it.
     */
    val editingMealLiveData = MutableLiveData<NewMealResponse>()
    val foundMealLiveData =
        MediatorLiveData<Resource<FoodListResponse>>()
    /**
     * Turns the stored yyyy-MM-dd string into a dd MMM yyyy display string. The raw yyyy-MM-dd
     * form is what goes into NewMeal.
     */
    val mealDateLiveData = _mealDateLiveData.map {
        DateTimeUtilsX.formatDateIntoString(
            DateTimeUtilsX.formatStringIntoDate(it, "yyyy-MM-dd"),
            "dd MMM yyyy"
        )
    }

    val addMealFieldValidation: LiveData<SparseBooleanArray> = _addMealFieldValidation

    //success and loading is based on mediatorliveddata
    val addNewMealSuccess = getSuccessEvent(_addNewMealLiveData)
    val addNewMealFailure = getFailureEvent(_addNewMealLiveData)
    val addNewMealLoading = getLoadingEvent(_addNewMealLiveData)

    val getWeightList = MediatorLiveData<Resource<BmiSummary>>()

    /**
     * Shared calendar: it holds the current time until saveMeal moves it to the edited meal's
     * date, and it is sent to the date dialog. _startingPoint holds the current time until a
     * challenge is assigned.
     */
    private val _calendarInstance = Calendar.getInstance()
    private var _startingPoint: Long = _calendarInstance.timeInMillis

    /**
     * The identity map exposes the same events as a read-only LiveData.
     */
    val showCalendarDialog = _showCalendarDialog.map { it }

    /**
     * postValue delivers on the main thread later, so reading _mealPicLiveData.value right after
     * this call may still return the previous file.
     */
    fun saveMealPic(file: File) {
        _mealPicLiveData.postValue(file)
    }

    fun saveReceiptPic(file: File) {
        _receiptPicLiveData.postValue(file)
    }

    /**
     * The string must be in yyyy-MM-dd form, because mealDateLiveData parses it with that pattern.
     */
    fun saveMealDate(date: String) {
        _mealDateLiveData.postValue(date)
    }

    fun saveMealDate(date: Date) {
        _mealDateLiveData.postValue(
            DateTimeUtilsX.formatDateIntoString(
                date,
                "yyyy-MM-dd"
            )
        )
    }

    /**
     * Enters edit mode. When the meal has a date, it moves the shared calendar to that date and
     * stores it. A null date keeps the previous date, which is today by default from init.
     */
    fun saveMeal(meal: NewMealResponse) {
        editingMealLiveData.value = meal
        val date = meal.date
        if (date != null) {
            _calendarInstance.time = DateTimeUtilsX.formatStringIntoDate(
                date,
                "yyyy-MM-dd"
            )
            _mealDateLiveData.postValue(date)
        }
    }

    /**
     * Records the text passed to the latest getFoodList call.
     */
    var mealSearchQuery = ""
    private val _foodLiveData = MediatorLiveData<LiveData<PagedList<FoodListItem>>>()
    /**
     * switchMap follows whichever paged LiveData was set last and stops observing the previous
     * one.
     */
    val foodList = _foodLiveData.switchMap {
        it
    }

    private val _restaurantLiveData = MediatorLiveData<LiveData<PagedList<RestaurantResponse>>>()
    val restaurantList = _restaurantLiveData.switchMap {
        it
    }

    /**
     * Returns without feedback when no challenge id is set. A missing restaurant reports only the
     * restaurant error and skips the other checks. Otherwise it checks the photo, name and date,
     * plus the receipt unless the restaurant is a recipe.
     */
    fun onAddMealClicked(
        foodName: String,
        servingSize: String,
        calories: String,
        notes: String,
        foodItem: FoodListItem?
    ) {
        if (challenge?.id == null) {
            return
        }
        if (editingMealLiveData.value != null) {
            updateMealInstead(servingSize, foodName, notes, calories, foodItem)
            return
        }
        val validation = SparseBooleanArray()
        val mealPicFile = _mealPicLiveData.value
        val receiptPicFile = _receiptPicLiveData.value
        if (selectedRestaurant == null) {
            validation.put(R.id.tvRestaurantError, false)
            _addMealFieldValidation.postValue(validation)
            return
        }
        validation.put(R.id.group_meal_photo_error, mealPicFile != null)
        validation.put(R.id.tv_meal_name_error, foodName.isNotEmpty())
        validation.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
        if(selectedRestaurant?.isRecipe != true) {
            validation.put(R.id.tvReceiptError, receiptPicFile != null)
        }
        // indexOfValue(false) returns -1 only when every check passed. For example, with the photo
        // missing, the array holds photo false, name true and date true. The index is 0, so the
        // errors are posted and no request is sent.
        if (validation.indexOfValue(false) != -1) {
            _addMealFieldValidation.postValue(validation)
        } else {

            val newMeal = NewMeal(
                foodName = foodName,
                foodType = "",
                servingSize = servingSize,
                date = _mealDateLiveData.value?:"",
                notes = notes,
                approxCalories = calories,
                food_item_id = foodItem?.id,
                restaurant_food_id = foodItem?.restaurantFoodId,
                restaurant_id = selectedRestaurant?.id
            )
            // Each successful click adds a new repository source. Its results are copied into the
            // mediator, which feeds the success, failure and loading events.
            _addNewMealLiveData.addSource(
                foodLogRepository.addMealForChallenge(
                    mealPicFile,
                    newMeal,
                    challenge!!.id,
                    _receiptPicLiveData.value
                )
            ) {

                _addNewMealLiveData.postValue(it)
            }
        }
    }

    /**
     * Checks less than the add path. There is no photo or restaurant check, and a receipt is
     * required only for a non-recipe restaurant when the edited meal has no receipt. Null photo or
     * receipt files are passed through as they are.
     */
    private fun updateMealInstead(
        servingSize: String,
        foodName: String,
        notes: String,
        calories: String,
        foodItem: FoodListItem?
    ) {
        val validation = SparseBooleanArray()
        validation.put(R.id.tv_meal_name_error, foodName.isNotEmpty())
        validation.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
        val receiptPicFile = _receiptPicLiveData.value
        if(selectedRestaurant?.isRecipe != true) {
            if (editingMealLiveData.value?.receipt == null) {
                validation.put(R.id.tvReceiptError, receiptPicFile != null)
            }
        }
        // Built before validation and discarded if any check fails.
        val newMeal = NewMeal(
            foodName = foodName,
            foodType = "",
            servingSize = servingSize,
            date = _mealDateLiveData.value?:"",
            notes = notes,
            approxCalories = calories,
            food_item_id = foodItem?.id,
            restaurant_food_id = foodItem?.restaurantFoodId,
            restaurant_id = selectedRestaurant?.id
        )
        if (validation.indexOfValue(false) != -1) {
            _addMealFieldValidation.postValue(validation)
            return
        }
        updateMealLiveData.addSource(
            foodLogRepository.updateMealForChallenge(
                editingMealLiveData.value!!.id,
                _mealPicLiveData.value,
                newMeal,
                challenge!!.id,
                _receiptPicLiveData.value
            )
        ) {
            updateMealLiveData.postValue(it)
        }
    }

    fun showDatePickedDialog() {
        // Sends _startingPoint along with the shared Calendar object itself. Later changes to it
        // made by saveMeal are therefore visible through that reference.
        _showCalendarDialog.postValue(Event(Pair(_startingPoint, _calendarInstance)))
    }

    fun deleteMeal(meal: NewMealResponse) {
        // Results are assigned with setValue, so this must be called on the main thread.
        deleteMealLiveData.addSource(
            foodLogRepository.deleteMealForChallenge(meal.id, challenge!!.id)
        ) {
            deleteMealLiveData.value = it
        }
    }

    fun getWeightList() {
        // Mirrors the weight history into getWeightList. Unlike the other request mediators, it is
        // not registered with the generic error handler in init.
        getWeightList.addSource(bmiRepository.getWeightHistory(1, 31)) {
            getWeightList.value = it
        }
    }

    fun loadMealId(id: Int) {
        getMealDetails.addSource(foodLogRepository.getMealDetailsByChallenge(id, challenge!!.id)) {
            getMealDetails.value = it
        }
    }

    fun getMealsList() {
        getMealsListLiveData.addSource(
            foodLogRepository.getMealsForChallenge(challenge?.id ?: 0)
        ) {
            getMealsListLiveData.value = it
        }
    }

    /**
     * Reused across getFoodList calls. The query key is rewritten or cleared each time, and
     * challenge_id and restaurant_id are overwritten on every call.
     */
    private val _params = hashMapOf<String, String>()

    /**
     * Posts today's date as the default meal date. It then registers the generic error handler on
     * the five request mediators.
     */
    init {
        _mealDateLiveData.postValue(
            DateTimeUtilsX.formatDateIntoString(
                Calendar.getInstance().time,
                "yyyy-MM-dd"
            )
        )
        addGenericErrorHandlerFromResource(updateMealLiveData)
        addGenericErrorHandlerFromResource(deleteMealLiveData)
        addGenericErrorHandlerFromResource(_addNewMealLiveData)
        addGenericErrorHandlerFromResource(getMealsListLiveData)
        addGenericErrorHandlerFromResource(getMealDetails)
    }

    /**
     * For example, getFoodList("rice") sends query=rice with challenge_id and restaurant_id. A
     * later getFoodList() clears the query. A null challenge or restaurant id becomes the string
     * "null" through toString.
     */
    fun getFoodList(searchText: String = "") {
        if (searchText.isNotEmpty()) {
            _params["query"] = searchText
        } else {
            _params.clear()
        }
        _params["challenge_id"] = challenge?.id.toString()
        _params["restaurant_id"] = selectedRestaurant?.id.toString()
        foodLogDataSourceFactory.setParams(_params)
        mealSearchQuery = searchText
        // Pages of 20 items with a maximum of 20 kept in memory and no prefetching, so loading
        // happens only as items are reached.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()
        // Assigning a new LiveData makes foodList switch to the list built with the parameters set
        // just above.
        _foodLiveData.value = foodLogDataSourceFactory.toLiveData(
            config = config,
            fetchExecutor = paginationExecutor
        )
    }

    /**
     * Builds a fresh parameter map on each call. The search text goes under the key "search", and
     * a null or empty search omits it.
     */
    fun getRestaurantList(searchText: String? = null) {
        val params = hashMapOf<String, String>()
        if (!searchText.isNullOrEmpty()) {
            params["search"] = searchText
        }else{
            params.clear()
        }
        params["challenge_id"] = challenge?.id.toString()
        restaurantDataSourceFactory.setParams(params)
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()
        // Replaces the source that restaurantList follows, so the UI receives the newly built
        // paged list.
        _restaurantLiveData.value = restaurantDataSourceFactory.toLiveData(
            config = config,
            fetchExecutor = paginationExecutor
        )
    }

    fun searchFood(searchText: String) {
        // A non-paged search through findMeal. Each call adds another source that copies its
        // results into foundMealLiveData.
        foundMealLiveData.addSource(foodLogRepository.findMeal(searchText)) {
            foundMealLiveData.value = it
        }
    }


}
