/*
 * Backs a screen that shows, adds and edits a single food-log meal, and merges repository results,
 * paged food search, tags, comments and premium status into flows and LiveData the UI observes.
 * The meal id and use case are the main inputs: setting them drives meal loading, comment loading,
 * date fallback and tag lists. Refresh triggers are replay-1 shared flows, so a refresh call made
 * before anyone collects still starts the load once collection begins. Add, update and delete
 * results arrive as repository LiveData wired into MediatorLiveData, while comments and food
 * recognition run as coroutines in viewModelScope. mealDetails is fed by four sources, and
 * whichever emitted last is what the UI shows.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.graphics.Bitmap
import android.net.Uri
import android.util.SparseBooleanArray

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lantedor.R
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.pagingDataSource.foodLog.FoodLogDataSourceFactory
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.MealCommentListResponse
import com.lantedor.newArch.data.remote.models.response.MealCommentResponse
import com.lantedor.newArch.data.remote.models.response.PremiumPlus
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.remote.notifications.NotificationLocalDataSource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.models.FoodListItem
import com.lantedor.newArch.features.foodlog.models.FoodRecognitionResponse
import com.lantedor.newArch.features.foodlog.models.Meal
import com.lantedor.newArch.features.foodlog.models.NewMealRequest
import com.lantedor.newArch.features.foodlog.models.NewMealResponse
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers.ImageUtils
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.DefaultImageUriHandler
import com.lantedor.newArch.utils.ImageUriHandler
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger
import com.lantedor.oldArch.common.utils.toLocalDate
import com.lantedor.newArch.features.foodlog.UserPremiumCheck
import com.google.gson.Gson

import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.HashMap
import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Photo-URI handling is delegated to a DefaultImageUriHandler instance, so calls such as
 * savePhotoFromPickerTask resolve to that object rather than to code in this class.
 */
class MealDetailsViewModel @Inject constructor(
    internal val foodLogRepository: FoodLogRepository,
    private val foodLogDataSourceFactory: FoodLogDataSourceFactory,
    private val paginationExecutor: ExecutorService,
    internal val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
    private val gson: Gson,
    private val notificationLocal: NotificationLocalDataSource
) : BaseViewModel(), ImageUriHandler by DefaultImageUriHandler() {

    companion object {
        private const val TAG = "MealDetailsViewModel"
        /**
         * JPEG quality from 0 to 100, used when compressing the meal photo for both add and update
         * requests.
         */
        private const val PHOTO_SUBMIT_QUALITY = 75
    }


    // -----------       MEAL ID       -----------
    private val _mealId = MutableStateFlow<Int?>(null)
    /**
     * Nothing loads while the id is null, because the comment and meal-by-id pipelines filter
     * nulls out. Setting the id starts both loads.
     */
    fun setMealId(id: Int) = _mealId.update { id }

    // -----------       USE CASES       -----------
    private val _useCase = MutableStateFlow<MealDetailsUseCase>(MealDetailsUseCase.View())
    val useCase = _useCase.asStateFlow()

    /**
     * Clears any picked date before switching, so mealDate falls back to the new use case's
     * default instead of keeping a date picked under the old one.
     */
    fun setUseCase(mduc: MealDetailsUseCase) {
        _mealDateLiveData.postValue(null)
        _useCase.update { mduc }
    }

    // -----------       CURRENT USER       -----------
    private val _currentUser = MutableStateFlow(userManager.currentUser)
    val currentUser = _currentUser.asStateFlow()

    /**
     * transformLatest cancels the landing-page flow for the previous user whenever a new non-null
     * user is emitted.
     */
    private val _landingPage = _currentUser.filterNotNull().transformLatest { currentUser ->
        emitAll(LandingPageFlow(this@MealDetailsViewModel, currentUser)())
    }

    // -----------       MEAL PICTURE       -----------
    internal val _mealPicLiveData = MutableLiveData<File>()
    /**
     * Exposed as read-only LiveData so observers cannot post pictures themselves.
     */
    val mealPicLiveData = _mealPicLiveData as LiveData<File>
    fun setMealPic(file: File) {
        _mealPicLiveData.postValue(file)
    }



    /**
     *
     * Food Recognition
     */
    internal val _cropResult = MutableStateFlow<Event<File>?>(null)
    val cropResult = _cropResult.asStateFlow()
    private val _foodRecognition = MutableStateFlow<Resource<FoodRecognitionResponse>?>(null)
    /**
     * Each result is wrapped in an Event so that one-shot UI reactions can be consumed once.
     * WhileSubscribed(5000) keeps the upstream active for five seconds after the last collector
     * leaves, so it survives brief configuration changes.
     */
    val foodRecognition = _foodRecognition.filterNotNull().map { Event(it) }
        .addGenericEventErrorHandler()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    val notificationFlow = notificationLocal.getLatestNotification()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Setting the value back to null hides it, because foodRecognition filters nulls out. The next
     * result is then treated as new.
     */
    fun resetFoodRecognition() {
        _foodRecognition.update { null }
    }

    /**
     * Loading is published synchronously before the coroutine starts, so observers see it even if
     * the request finishes immediately. The final Resource replaces it whether it succeeds or
     * fails.
     */
    fun postFoodRecognition(image: File, compressFormat: Bitmap.CompressFormat) {
        _foodRecognition.update { Resource.loading() }
        viewModelScope.launch {
            val resource = foodLogRepository.postFoodRecognition(image, compressFormat)
            _foodRecognition.update { resource }
        }
    }

    /**
     * Holds a date the user picked explicitly. A null value means none was picked, and mealDate
     * then falls back to the logged date or today.
     */
    private val _mealDateLiveData = MutableLiveData<LocalDate?>(null)

    private val _addMealFieldValidation = MutableLiveData<SparseBooleanArray>()
    val addMealFieldValidation = _addMealFieldValidation as LiveData<SparseBooleanArray>

    private val _selectMealTypeLiveData = MutableLiveData<MealType?>()
    val selectMealTypeLiveData = _selectMealTypeLiveData as LiveData<MealType?>

    private val _addNewMealLiveData = MediatorLiveData<Resource<NewMealResponse>>()
    val addNewMealSuccess = _addNewMealLiveData.getSuccessEvent()
    val addNewMealFailure = _addNewMealLiveData.getFailureEvent()
    val addNewMealLoading = _addNewMealLiveData.getLoadingEvent()

    val updateMealLiveData = MediatorLiveData<Resource<NewMealResponse>>()

    private val _showCalendarDialog = MutableLiveData<Event<LocalDate>>()

    val showCalendarDialog = _showCalendarDialog.map { it }

    /**
     * The default argument is evaluated on each call, so it uses the current mealDate or today's
     * date. The output is ISO yyyy-MM-dd, with the month and day zero-padded to two digits.
     */
    private fun getDateInIsoFormat(date: LocalDate = mealDate.value ?: LocalDate.now()) =
        DateTimeFormatter.ISO_LOCAL_DATE.format(date)



    private val _foodLiveData = MediatorLiveData<LiveData<PagedList<FoodListItem>>>()
    var mealSearchQuery: String = ""

    val foodList = _foodLiveData.switchMap { it }

    private val _params = HashMap<String, String>()

    /**
     * The same _params map is shared with the data source factory and changed in place. A
     * non-empty query sets the "query" key, and an empty one clears every key so the unfiltered
     * list is requested.
     */
    fun getFoodList(searchText: String = "") {
        val params = if (searchText.isNotEmpty()) {
            _params["query"] = searchText
            _params
        } else {
            _params.clear()
            _params
        }
        foodLogDataSourceFactory.setParams(params)
        mealSearchQuery = searchText
        // Pages hold 20 items, with a maximum of 20 kept in memory and no prefetch. The next page
        // loads only when the list reaches its edge, and placeholders keep the list size stable
        // while pages load.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setMaxSize(20)
            .setPrefetchDistance(0)
            .build()
        // Replacing the inner LiveData makes foodList's switchMap drop the previous paged list and
        // observe the new search.
        _foodLiveData.value =
            foodLogDataSourceFactory.toLiveData(config = config, fetchExecutor = paginationExecutor)
    }


    // -----------       MEAL DELETION       -----------
    private val deleteMealLiveData = MediatorLiveData<Resource<SuccessResponse>>()
    val deleteMealLiveDataSuccess = deleteMealLiveData.getSuccessEvent()
    val deleteMealLiveDataFailure = deleteMealLiveData.getFailureEvent()
    val deleteMealLiveDataLoading = deleteMealLiveData.getLoadingEvent()

    // -----------       MEAL COMMENTS       -----------

    private val _refreshComments = MutableSharedFlow<Unit>(replay = 1)
    /**
     * combine waits until both the meal id and a refresh signal have emitted. The refresh flow is
     * primed in init, so setting the id alone is enough. A new id or refresh cancels the running
     * load through transformLatest.
     */
    private val getCommentList = combine(_mealId.filterNotNull(), _refreshComments) { id, refresh ->
        Pair(id, refresh)
    }.transformLatest { (mealId, _) ->
        emit(Resource.loading())
        emitAll(CommentListFlow(this@MealDetailsViewModel, mealId)())
    }

    /**
     * Has no replay or buffer, so loading or result values emitted while nobody collects
     * commentList are dropped.
     */
    private val _otherResults = MutableSharedFlow<Resource<MealCommentListResponse>>()

    fun refreshComments() {
        viewModelScope.launch {
            _refreshComments.emit(Unit)
        }
    }

    /**
     * Comment lists from the fetch pipeline and from add or delete calls share one stream, so the
     * latest response from any of them is what the UI shows.
     */
    val commentList = merge(getCommentList, _otherResults)
        .withLoadingIndicator()
        .addGenericErrorHandler()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            Resource.loading()
        )

    // -----------       MEAL PREMIUM STATUS       -----------

    private val _refreshPremiumPlus = MutableSharedFlow<Unit>(replay = 1)
    fun refreshPremiumPlus() {
        viewModelScope.launch {
            _refreshPremiumPlus.emit(Unit)
        }
    }

    /**
     * Emits nothing beyond the initial loading value until refreshPremiumPlus is called at least
     * once.
     */
    val getPremiumPlus = _refreshPremiumPlus
        .transformLatest {
            emit(Resource.loading())
            emit(userInfoRepository.getPremiumPlus())
        }
        .withLoadingIndicator()
        .addGenericErrorHandler()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Resource.loading())

    val getPremiumPlusSuccess = getPremiumPlus
        .filterIsInstance<Resource.Success<PremiumPlus?>>()
        .map { it.data }
        .filterNotNull()

    /**
     * The comparison ignores case, so "active" and "ACTIVE" both give true, while a null or any
     * other status gives false. Each result is also written back to userManager, and the stored
     * value seeds the state flow until the first fetch completes.
     */
    val isPremiumPlusEnabled = getPremiumPlusSuccess
        .map { it.membership.status?.equals("active", true) == true }
        .onEach { userManager.setPremiumPlusEnabled(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            userManager.isUserPremiumPlusEnabled()
        )

    /**
     * Combines the user, the landing page and the premium-plus flag through UserPremiumCheck.
     * Until all three have emitted, the value from userManager is shown.
     */
    val isUserPremium = combine(_currentUser, _landingPage, isPremiumPlusEnabled) { user, landingPage, isPremium ->
        UserPremiumCheck.check(user, landingPage, isPremium)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            userManager.isUserPremiumPlusEnabled()
        )

    /**
     * Emits only after both the premium-plus flag and the landing page have produced a value, and
     * seeds its initial value from userManager.
     */
    val isFoodLogAiUploadAssistanceEnabled =
        combine(isPremiumPlusEnabled, _landingPage) { isPremiumPlus, landingPage ->
            AiUploadAssistanceCheck()(isPremiumPlus, landingPage)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = userManager.isUserPremiumPlusEnabled()
        )


    val foodUnrecognizedEvent = combine(
        isFoodLogAiUploadAssistanceEnabled,
        foodRecognition,
        useCase
    ) { enabled, recognition, useCase ->
        // True only when AI assistance is enabled, a new meal is being inserted without a
        // recognition result, and no recognition is loading.
        FoodUnrecognizedCheck()(enabled, recognition, useCase)
    }
        .distinctUntilChanged()
        .map { Event(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Event(false)
        )


    private val _selectedFoodItem = MutableStateFlow<FoodListItem?>(null)
    val selectedFoodItem = _selectedFoodItem.asStateFlow()

    fun setSelectedFoodItem(meal: FoodListItem?) = _selectedFoodItem.update { meal }

    /***         FETCH MEAL DETAILS   **/

    private val _refreshMeal = MutableSharedFlow<Unit>(replay = 1)

    fun refreshMeal() {
        viewModelScope.launch {
            _refreshMeal.emit(Unit)
        }
    }

    /**
     * Requires both a refresh signal and a meal id. _refreshMeal has replay 1 but is never primed
     * here, so refreshMeal must be called once before the meal loads.
     */
    private val _mealById = combine(_refreshMeal, _mealId.filterNotNull()) { refresh, id -> Pair(refresh, id) }
        .transformLatest { (_, id) ->
            emitAll(MealByIdFlow(this@MealDetailsViewModel, id)())
        }

    private val _mealDetails = MutableStateFlow<Resource<Meal>?>(null)
    /**
     * Lets a caller supply a meal it already holds, which shows it without waiting for a fetch.
     */
    fun setMealDetails(meal: Meal) {
        viewModelScope.launch {
            _mealDetails.emit(Resource.success(meal))
        }
    }

    /**
     * Only successful add and update results are let through, so a failed save does not replace
     * meal data that is already shown. Each response is mapped into the Meal shape by its own
     * mapper.
     */
    val mealDetails = merge(
        _mealDetails.filterNotNull(),
        _mealById.map { resource -> resource.map { it.meal } },
        _addNewMealLiveData.asFlow()
            .map { resource -> resource.map(MealDetailsNewMealMapper) }
            .filter { it is Resource.Success },
        updateMealLiveData.asFlow()
            .map { resource -> resource.map(MealDetailsNewMealMapperAlt) }
            .filter { it is Resource.Success }
    )
        .withLoadingIndicator()
        .addGenericErrorHandler()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            Resource.loading()
        )

    fun savePhotoFromPicker(uri: Uri) {
        viewModelScope.launch {
            savePhotoFromPickerTask(uri)
        }
    }

    /**
     * Picks the date in this order: for Insert, the picked date or today; for Update and View, the
     * picked date, then the meal's logged date, then today. For example, viewing a loaded meal
     * with no picked date shows its logged date.
     */
    val mealDate = combine(
        _useCase,
        _mealDateLiveData.asFlow(),
        mealDetails.map { (it as? Resource.Success)?.data?.date?.toLocalDate() }
    ) { mduc, mealDate, loggedAtDate ->
        when (mduc) {
            is MealDetailsUseCase.Insert -> {
                mealDate ?: LocalDate.now()
            }
            is MealDetailsUseCase.Update, is MealDetailsUseCase.View -> {
                mealDate ?: loggedAtDate ?: LocalDate.now()
            }
        }

    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            null
        )

    private val _addedTags = MutableStateFlow(emptySet<String>())
    private val _selectedTags = MutableStateFlow(emptySet<String>())
    val selectedTags = _selectedTags.asStateFlow()
    fun setAddedTags(tags: Set<String>) =_addedTags.update { tags }

    fun addTag(tag: String) = _addedTags.update { it + tag }

    private fun resetAddedTags() = _addedTags.update { emptySet() }

    fun setTagSelected(tag: String) = _selectedTags.update { it + tag }

    fun setTagsSelected(tags: Set<String>) = _selectedTags.update { tags }

    /**
     * Returns the same set when the tag is absent, so the state flow sees an equal value and does
     * not emit.
     */
    fun removeTagSelection(tag: String) = _selectedTags.update { set ->
        if (set.contains(tag)) {
            set - tag
        } else set
    }

    fun resetSelectedTags() = _selectedTags.update { emptySet() }



    /**
     * Insert lists recognized tags, then user-added tags, then an add-tag item. Update lists the
     * meal's stored tags, then added tags, then the add-tag item. Each tag is marked selected if
     * it appears in the selected set.
     */
    val foodTags = combine(
        useCase,
        _addedTags,
        _selectedTags,
        mealDetails.map { (it as? Resource.Success)?.data?.tags?.toSet() }
    ){ mduc, added, selected, mealTags ->
        val result = when (mduc){
            is MealDetailsUseCase.Insert -> {
                mutableListOf<FoodTagItem>().apply {
                    mduc.foodRecognition
                        ?.tags
                        ?.let { tags -> addAll(tags.map { tag -> DefaultTagItem(tag, selected.contains(tag)) }) }

                    addAll(added.map { tag -> DefaultTagItem(tag, selected.contains(tag)) })

                    add(AddTagItem)
                }
            }
            is MealDetailsUseCase.Update -> {
                mutableListOf<FoodTagItem>().apply {
                    mealTags
                        ?.let { tags -> addAll(tags.map { tag -> DefaultTagItem(tag, selected.contains(tag)) }) }

                    addAll(added.map { tag -> DefaultTagItem(tag, selected.contains(tag)) })

                    add(AddTagItem)
                }
            }
            is MealDetailsUseCase.View -> {
                // Viewing clears added and selected tags as a side effect, which makes the combine
                // emit again with empty sets. It shows stored tags only, with no selection and no
                // add-tag item.
                resetAddedTags()
                resetSelectedTags()
                mutableListOf<FoodTagItem>().apply {
                    mealTags
                        ?.let { tags -> addAll(tags.map { tag -> DefaultTagItem(tag) }) }
                }
            }
        }
        result

    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )

    private val _btnPressEvent = MutableSharedFlow<Unit>()
    val btnPressEvent = _btnPressEvent.asSharedFlow()

    /**
     * The shared flow has no replay, so a press is delivered only to collectors active when it is
     * emitted.
     */
    fun sendBtnPressEvent() = viewModelScope.launch {
        _btnPressEvent.emit(Unit)
    }

    fun saveMealDate(date: LocalDate) {
        _mealDateLiveData.postValue(date)
    }

    /**
     * Uses setValue, so it must be called on the main thread. A non-null value switches
     * onAddMealClicked to the update path.
     */
    fun saveMeal(meal: Meal) {
        editingMealLiveData.value = meal
    }


    val editingMealLiveData = MutableLiveData<Meal?>()

    fun onMealTypeSelected(mealType: MealType) {
        _selectMealTypeLiveData.postValue(mealType)
    }

    fun onAddMealClicked(
        foodName: String,
        servingSize: String,
        notes: String?,
        foodListItem: FoodListItem?,
        tags: List<String>
    ) {
        // When a meal is being edited, update validation and the update request run instead of the
        // insert path.
        if (editingMealLiveData.value != null) {
            return updateMealInstead(servingSize, foodName, notes, foodListItem, tags)
        }
        // Each entry is keyed by the id of the view that shows its error, and true means the field
        // is valid. The photo, meal type, food name and date are all required for an insert.
        val fieldValidation = SparseBooleanArray().apply {
            put(R.id.group_meal_photo_error, _mealPicLiveData.value != null)
            put(R.id.tv_meal_type_error, _selectMealTypeLiveData.value != null)
            put(R.id.til_food_name, foodName.isNotEmpty())
            put(R.id.til_date, mealDate.value != null)
        }
        // indexOfValue(false) finds any invalid field. If one exists, the whole map is posted so
        // the UI can flag every field at once, and no request is sent.
        val hasErrors = fieldValidation.indexOfValue(false) >= 0
        if (hasErrors) return _addMealFieldValidation.postValue(fieldValidation)

        val keyId = _selectMealTypeLiveData.value?.value
        val date = getDateInIsoFormat()
        // Empty tags are dropped before the first five are kept. For example,
        // ["a","","b","c","d","e","f"] becomes ["a","b","c","d","e"].
        val tags = tags.filter { it.isNotEmpty() }.take(5)
        val requestBody = NewMealRequest(
            mealName = foodName,
            mealType = keyId,
            servingSize = servingSize,
            dateAdded = date,
            notes = notes,
            tags = tags,
            foodId = foodListItem?.id,
            restaurantFoodId = foodListItem?.restaurantFoodId,
            restaurantId = foodListItem?.restaurantId
        )

        val mealPicLocal = _mealPicLiveData.value
        // Compressed as JPEG at PHOTO_SUBMIT_QUALITY. With no picture the image is null, although
        // validation above requires one for an insert.
        val imageCompressed =
            mealPicLocal?.let {
                ImageUtils.getCompressedImage(
                    it,
                    PHOTO_SUBMIT_QUALITY,
                    Bitmap.CompressFormat.JPEG
                )
            }

        // Every call adds the repository's returned LiveData as another source. Results are
        // re-posted into the mediator, and mealDetails picks up successful ones.
        _addNewMealLiveData.addSource(foodLogRepository.addMeal(imageCompressed, requestBody)) {
            _addNewMealLiveData.postValue(it)
        }
    }

    private fun updateMealInstead(
        servingSize: String,
        foodName: String,
        notes: String?,
        foodListItem: FoodListItem?,
        tags: List<String>
    ) {
        // Unlike insert, the photo is not required here, and the name error is keyed to a
        // different view id. The request is built before validation but is sent only if every
        // field passes.
        val fieldValidation = SparseBooleanArray().apply {
            put(R.id.tv_meal_type_error, _selectMealTypeLiveData.value != null)
            put(R.id.tv_meal_name_error, foodName.isNotEmpty())
            put(R.id.til_date, mealDate.value != null)
        }
        val keyId = _selectMealTypeLiveData.value?.value
        val date = getDateInIsoFormat()
        val tags = tags.filter { it.isNotEmpty() }.take(5)
        val requestBody = NewMealRequest(
            mealName = foodName,
            mealType = keyId,
            servingSize = servingSize,
            dateAdded = date,
            notes = notes,
            tags = tags,
            foodId = foodListItem?.id,
            restaurantFoodId = foodListItem?.restaurantFoodId,
            restaurantId = foodListItem?.restaurantId,
        )

        val hasErrors = fieldValidation.indexOfValue(false) >= 0
        if (hasErrors) return _addMealFieldValidation.postValue(fieldValidation)

        // Requires _mealId to be set, because the !! operator throws if it is null. The photo is
        // compressed the same way as in the insert path, and successful results also reach
        // mealDetails.
        updateMealLiveData.addSource(
            foodLogRepository.updateMeal(
                id = _mealId.value!!,
                mealPhoto = _mealPicLiveData.value?.let {
                    ImageUtils.getCompressedImage(
                        it,
                        PHOTO_SUBMIT_QUALITY,
                        Bitmap.CompressFormat.JPEG
                    )
                },
                newMeal = requestBody
            )
        ) {
            updateMealLiveData.postValue(it)
        }
    }


    fun showDatePickedDialog() {
        // Does nothing until mealDate has a value, which happens only while mealDate is being
        // collected.
        mealDate.value?.let { _showCalendarDialog.postValue(Event(it)) }
    }

    /**
     * An explicit id takes priority over the stored meal id. If both are null, only an error is
     * logged and no request is made.
     */
    fun deleteMeal(mealId: Int? = null) {
        val id = mealId ?: _mealId.value
        if (id != null) {
            deleteMealLiveData.addSource(foodLogRepository.deleteMeal(id)) {
                deleteMealLiveData.value = it
            }
        } else Logger.e(TAG, "deleteMeal -> null meal id")
    }

    /**
     * The loading state and then the repository response are emitted into _otherResults, which
     * feeds commentList. The response type is the same as the comment-list fetch result.
     */
    fun addComment(mealId: Int? = null, comment: String) {
        val id = mealId ?: _mealId.value
        if (id != null) {
            viewModelScope.launch {
                _otherResults.emit(Resource.loading())
                _otherResults.emit(foodLogRepository.postComment(id, comment))
            }
        } else Logger.e(TAG, "addComment -> null meal id")
    }

    /**
     * Uses the same id fallback and loading-then-result emission as addComment.
     */
    fun deleteComment(mealId: Int? = null, item: MealCommentResponse) {
        val id = mealId ?: _mealId.value
        if (id != null) {
            viewModelScope.launch {
                _otherResults.emit(Resource.loading())
                _otherResults.emit(
                    foodLogRepository.deleteComment(
                        id, item.id ?: -1
                    )
                )
            }

        } else Logger.e(TAG, "deleteComment -> null meal id")
    }

    /**
     * Wires the generic error handling for the add, update and delete mediators once, at
     * construction.
     */
    init {
        addGenericErrorHandlerFromResource(updateMealLiveData)
        addGenericErrorHandlerFromResource(deleteMealLiveData)
        addGenericErrorHandlerFromResource(_addNewMealLiveData)
        // Primes the replay-1 refresh flow, so comments load as soon as a meal id is set.
        refreshComments()
    }
}
