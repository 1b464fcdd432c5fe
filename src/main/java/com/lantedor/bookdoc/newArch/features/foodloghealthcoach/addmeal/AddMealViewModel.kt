/*
 * Backs a screen that adds a new meal or edits an existing one, and also lists, searches and loads
 * foods and meals. The UI pushes the photo, date and meal type into LiveData, and onAddMealClicked
 * validates them. It then creates a meal, or updates one when saveMeal has put a meal into
 * editingMealLiveData. Repository calls return LiveData, which are attached as sources to
 * MediatorLiveData fields, and Event streams for success, failure and loading are derived from
 * those mediators. The paged food list is rebuilt by getFoodList, and foodList switches to
 * whichever paged LiveData was set last.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.addmeal

import android.util.SparseBooleanArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealResponse
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListItem
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.FoodListResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.Meal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMeal
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.NewMealResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent

import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService

import javax.inject.Inject

class AddMealViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val foodLogDataSourceFactory: FoodLogDataSourceFactory,
    private val paginationExecutor: ExecutorService
) : BaseViewModel() {

    /**
     * Stays null until saveMealPic posts a file; a null value fails the photo check for new meals
     * only.
     */
    private val _mealPicLiveData = MutableLiveData<File>()
    val mealPicLiveData: LiveData<File> = _mealPicLiveData

    private val _mealDateLiveData = MutableLiveData<LocalDate>()
    val mealDateLiveData: LiveData<LocalDate> = _mealDateLiveData

    /**
     * Maps each error view id to whether its check passed; it is posted only when at least one
     * check failed.
     */
    private val _addMealFieldValidation = MutableLiveData<SparseBooleanArray>()
    val addMealFieldValidation: LiveData<SparseBooleanArray> = _addMealFieldValidation

    /**
     * The selected type's toString() becomes the category string sent to the repository.
     */
    private val _selectMealTypeLiveData = MutableLiveData<MealType>()

    private val _addNewMealLiveData = MediatorLiveData<Resource<NewMealResponse>>()
    val updateMealLiveData = MediatorLiveData<Resource<NewMealResponse>>()
    val deleteMealLiveData = MediatorLiveData<Resource<SuccessResponse>>()
    val editingMealLiveData = MutableLiveData<Meal>()
    /**
     * These three Event streams all derive from _addNewMealLiveData, so every result posted by
     * addMeal reaches exactly one of them by state.
     */
    val addNewMealSuccess: LiveData<Event<NewMealResponse>> = _addNewMealLiveData.getSuccessEvent()
    val addNewMealFailure: LiveData<Event<NetworkError>> = _addNewMealLiveData.getFailureEvent()
    val addNewMealLoading: LiveData<Event<Boolean>> = _addNewMealLiveData.getLoadingEvent()

    private val _showCalendarDialog = MutableLiveData<Event<Calendar>>()
    /**
     * The identity map exposes the mutable event source as a read-only LiveData.
     */
    val showCalendarDialog: LiveData<Event<Calendar>> = _showCalendarDialog.map { it }

    /**
     * One Calendar object is reused and reposted by every showDatePickedDialog call.
     */
    private val _calendarInstance = Calendar.getInstance()
    /**
     * Holds the current paged LiveData, and foodList follows only the latest one set here.
     */
    private val _foodLiveData = MediatorLiveData<LiveData<PagedList<FoodListItem>>>()
    val foundMealLiveData = MediatorLiveData<Resource<FoodListResponse>>()
    var mealSearchQuery = ""
    val foodList = _foodLiveData.switchMap { it }
    /**
     * Shared with the data source factory and holds either just the "query" key or nothing.
     */
    private val _params = HashMap<String, String>()
    /**
     * Kept so the next searchFood call can detach it.
     */
    private var foundMealSource: LiveData<Resource<FoodListResponse>>? = null

    /**
     * Returns the picked date as yyyy-MM-dd, or an empty string when no date has been picked yet.
     */
    private fun mealDateIsoFormat(): String {
        _mealDateLiveData.value?.format(DateTimeFormatter.ISO_LOCAL_DATE)?.let {
            return it
        }
        return ""
    }

    /**
     * An empty searchText clears the params so the list is unfiltered. Params must be set on the
     * factory before toLiveData builds the new source.
     */
    fun getFoodList(searchText: String = "") {
        if (searchText.isNotEmpty())
            _params["query"] = searchText
        else
            _params.clear()
        foodLogDataSourceFactory.setParams(_params)
        mealSearchQuery = searchText
        // The paging library requires maxSize to be at least pageSize + 2 × prefetchDistance: 20 ≥
        // 20 + 2 × 0 holds, so raising the prefetch distance also needs a larger maxSize.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()

        _foodLiveData.value =
            foodLogDataSourceFactory.toLiveData(config, fetchExecutor = paginationExecutor)
    }

    fun searchFood(searchText: String) {
        // Each call removes the previous search source before adding the new one, so only
        // results from the latest search are shown.
        foundMealSource?.let { foundMealLiveData.removeSource(it) }
        val source = foodLogRepository.findMeal(searchText)
        foundMealSource = source
        foundMealLiveData.addSource(source) {
            foundMealLiveData.value = it
        }
    }

    /**
     * Runs after _params and _foodLiveData above are initialised, which getFoodList needs; the
     * properties declared further down are not touched.
     */
    init {
        getFoodList()
    }

    fun saveMealPic(file: File) {
        _mealPicLiveData.postValue(file)
    }

    fun saveMealDate(date: Date) {
        // Interprets the Date in the device time zone and drops the time of day.
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        _mealDateLiveData.postValue(localDate)
    }

    fun saveMeal(meal: Meal) {
        // Once set, onAddMealClicked takes the update path instead of creating a meal.
        editingMealLiveData.value = meal
    }

    fun onMealSelected(mealType: MealType) {
        _selectMealTypeLiveData.postValue(mealType)
    }

    fun onAddMealClicked(
        foodName: String,
        servingSize: String,
        calories: String,
        notes: String,
        foodListItem: FoodListItem?
    ) {
        // Edit mode has its own validation rules, so the add checks below are skipped entirely.
        if (editingMealLiveData.value != null) {
            updateMealInstead(servingSize, foodName, notes, calories, foodListItem)
            return
        }
        val validation = SparseBooleanArray()
        validation.put(R.id.group_meal_photo_error, _mealPicLiveData.value != null)
        validation.put(R.id.tv_meal_type_error, _selectMealTypeLiveData.value != null)
        validation.put(R.id.tv_meal_name_error, foodName.isNotEmpty())
        validation.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
        // Any false entry blocks the request. For example, with a photo, a type and a date present
        // but an empty name, only the name entry is false, so the validation map is posted and
        // nothing is sent.
        if (validation.indexOfValue(false) != -1) {
            _addMealFieldValidation.postValue(validation)
        } else {
            // The validation above guarantees the type and the date are non-null here. The three
            // ids stay null when no food item was selected.
            val newMeal = NewMeal(
                name = foodName,
                category = _selectMealTypeLiveData.value.toString(),
                serving_size = servingSize,
                taken_at = mealDateIsoFormat(),
                suggestions = notes,
                calories = calories,
                meal_id = foodListItem?.id,
                restaurant_food_id = foodListItem?.restaurantFoodId,
                restaurant_id = foodListItem?.restaurantId
                )
            _addNewMealLiveData.addSource(
                foodLogRepository.addMeal(
                    _mealPicLiveData.value,
                    newMeal
                )
            ) {
                _addNewMealLiveData.postValue(it)
            }
        }
    }


    /**
     * Unlike the add path, there is no photo check, so the photo may be passed as null to
     * updateMeal.
     */
    private fun updateMealInstead(
        size: String,
        meal: String,
        instruction: String,
        calorie: String,
        selectedFood: FoodListItem?
    ) {
        val validation = SparseBooleanArray()
        validation.put(R.id.tv_meal_type_error, _selectMealTypeLiveData.value != null)
        validation.put(R.id.tv_meal_name_error, meal.isNotEmpty())
        validation.put(R.id.tv_meal_date_error, _mealDateLiveData.value != null)
        // tv_meal_name_error is put a second time here, so this entry replaces the name check
        // above: an update passes the name check when a name was typed or a food item was selected.
        validation.put(R.id.tv_meal_name_error, meal.isNotEmpty() || selectedFood != null)

        // toString() gives "null" when no type is set, but the request is only sent when the type
        // check passes.
        val category = _selectMealTypeLiveData.value.toString()
        val taken_at = mealDateIsoFormat()

        val newMeal = NewMeal(
            name = meal,
            category = category,
            serving_size = size,
            taken_at = taken_at,
            suggestions = instruction,
            calories = calorie,
            meal_id = selectedFood?.id,
            restaurant_food_id = selectedFood?.restaurantFoodId,
            restaurant_id = selectedFood?.restaurantId
        )

        if (validation.indexOfValue(false) != -1)
            _addMealFieldValidation.postValue(validation)
        else {
            // Requires the meal in edit mode to carry an id; a null id throws here.
            val livedata = foodLogRepository
                .updateMeal(editingMealLiveData.value!!.id!!, _mealPicLiveData.value, newMeal)
            updateMealLiveData.addSource(livedata) {
                updateMealLiveData.postValue(it)
            }
        }
    }

    /**
     * Does nothing until a date is picked, and otherwise opens the dialog at midnight of that date
     * in the device zone.
     */
    fun showDatePickedDialog() {
        val localDate = _mealDateLiveData.value
        val instant = localDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant() ?: return
        _calendarInstance.time = Date.from(instant)
        _showCalendarDialog.postValue(Event(_calendarInstance))
    }

    fun deleteMeal(meal: Meal) {
        // Meals without an id are ignored and no request is made.
        meal.id ?: return
        val livedata = foodLogRepository.deleteMeal(meal.id)
        deleteMealLiveData.addSource(livedata) {
            deleteMealLiveData.value = it
        }
    }

    val getCommentList = MediatorLiveData<Resource<MealCommentListResponse>>()
    val getCommentListSuccess = getCommentList.getSuccessEvent()
    val getCommentListFailure = getCommentList.getFailureEvent()
    val getCommentListLoading = getCommentList.getLoadingEvent()

    /**
     * The return inside the argument exits before the repository is called when the meal or its id
     * is null.
     */
    fun loadComments(meal: Meal?) {
        getCommentList
            .addSource(
                foodLogRepository
                    .getMealComments(meal?.id ?: return)
            ) {
                getCommentList.value = it
            }
    }

    val getMealById = MediatorLiveData<Resource<MealResponse>>()
    val getMealByIdSuccess = getMealById.getSuccessEvent()
    val getMealByIdFailure = getMealById.getFailureEvent()
    val getMealByIdLoading = getMealById.getLoadingEvent()

    /**
     * Each call attaches another repository source to getMealById, and every result is forwarded
     * to the same success, failure and loading events.
     */
    fun loadMealById(mealId: String) {
        getMealById
            .addSource(
                foodLogRepository
                    .getMealById(mealId)
            ) {
                getMealById.value = it
            }
    }

    /**
     * Runs after every property above it is initialised, so all four mediators exist at this
     * point; getCommentList is not registered with the generic handler.
     */
    init {
        addGenericErrorHandlerFromResource(updateMealLiveData)
        addGenericErrorHandlerFromResource(deleteMealLiveData)
        addGenericErrorHandlerFromResource(_addNewMealLiveData)
        addGenericErrorHandlerFromResource(getMealById)
    }
}
