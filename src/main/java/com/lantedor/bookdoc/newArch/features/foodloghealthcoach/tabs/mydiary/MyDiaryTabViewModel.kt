/*
 * Loads one day's meals and one month's meal activity through the repository, and exposes each
 * call's success, failure and loading as events split from a private mediator. Month activity
 * results are turned into dated entries with a selected flag, then merged with locally re-flagged
 * copies into mappedMeals. selectDate drives both loads: it refetches the day every time, and
 * refetches the month only when month or year differ from _datasetDate. The upgrade prompt is
 * raised from stored app state and the user's account type.
 */
package com.lantedor.bookdoc.newArch.features.foodloghealthcoach.tabs.mydiary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.lantedor.bookdoc.newArch.data.managers.AppManager
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.NetworkError
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsActivityData
import com.lantedor.bookdoc.newArch.data.remote.models.response.MealsActivityResponse
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.models.DailyMealsDetailsResponse
import com.lantedor.bookdoc.newArch.features.foodloghealthcoach.repositories.FoodLogRepository
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getLoadingEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyDiaryTabViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val appManager: AppManager,
    private val userManager: UserManager
) : BaseViewModel() {

    //region data
    private val getMealsByDate = MediatorLiveData<Resource<DailyMealsDetailsResponse>>()
    /**
     * All three events derive from the same mediator, so one repository emission reaches whichever
     * of them matches its resource state.
     */
    val getMealsByDateSuccess = getMealsByDate.getSuccessEvent()
    val getMealsByDateFailure = getMealsByDate.getFailureEvent()
    val getMealsByDateLoading = getMealsByDate.getLoadingEvent()
    /**
     * ISO_DATE formats a LocalDate as yyyy-MM-dd. Each call attaches the repository's LiveData as
     * another source whose emissions are forwarded into the mediator.
     */
    fun getMealsByDate(date: LocalDate = _selectedDate.value) {
        val formattedDate = DateTimeFormatter.ISO_DATE.format(date)
        getMealsByDate.addSource(foodLogRepository.getMealsByDate(formattedDate)) {
            getMealsByDate.value = it
        }
    }

    private val getMealsActivity = MediatorLiveData<Resource<MealsActivityResponse>>()
    val getMealsActivitySuccess = getMealsActivity.getSuccessEvent()
    val getMealsActivityFailure = getMealsActivity.getFailureEvent()
    val getMealsActivityLoading = getMealsActivity.getLoadingEvent()
    /**
     * The month is recorded before the fetch, so selectDate compares later selections against it;
     * only the month number and the year are sent.
     */
    fun getMealsActivity(date: LocalDate = _datasetDate) {
        _datasetDate = date
        getMealsActivity.addSource(foodLogRepository.getMealsActivity(date.month.value, date.year)) {
            getMealsActivity.value = it
        }
    }
    //endregion

    // re-mapped copy of the current meals, emitted when the selection changes within the loaded month
    private val _userModifiedMeals = MutableSharedFlow<List<MealsActivityData>>()

    // returned from API call
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _mappedExternalMeals = getMealsActivitySuccess
        .asFlow()
        .mapLatest {
            // When the event yields no content, the orEmpty below makes this emission an empty
            // list.
            it?.getContentIfNotHandled()?.let {
                val metadata = it.metadata

                // Month and year come from the response metadata, falling back to the current
                // ones; the day is replaced per entry below.
                var date = LocalDate.now()
                date = metadata?.month?.let { date.withMonth(it) } ?: date
                date = metadata?.year?.let { date.withYear(it) } ?: date

                it.result?.map { (dateStr, mealsActivityData) ->
                    // keys carry the day of month after the first space
                    val day = runCatching { dateStr.substringAfter(" ").toInt() }.getOrElse {
                        Logger.logException(it)
                        1
                    }
                    val dateEntity = date.withDayOfMonth(day)
                    mealsActivityData.copy(
                        date = dateEntity,
                        isSelected = selectedDate.value.isEqual(dateEntity)
                    )
                }
            }.orEmpty()
        }

    // _mappedExternalMeals merged with _userModifiedMeals, the latest emission wins
    val mappedMeals = merge(_mappedExternalMeals, _userModifiedMeals).stateIn(
        viewModelScope, SharingStarted.Eagerly, initialValue = emptyList()
    )

    // UI
    private val _selectedDate = MutableStateFlow(LocalDate.now())
    val selectedDate = _selectedDate.asStateFlow()

    /**
     * For example, with a date selected in some month, the first of the following month must be
     * strictly before today, so on that first day itself the button stays disabled.
     */
    val isNextMonthAllowed = _selectedDate.map {
        it.plusMonths(1).withDayOfMonth(1).isBefore(LocalDate.now())
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    /*
     * month of the currently loaded activity dataset. selecting a date within the same month
     * reuses the loaded data instead of making a separate call; another month is fetched anew
     */
    private var _datasetDate = LocalDate.now()

    /**
     * Registers BaseViewModel's generic error handling on both mediators.
     */
    init {
        addGenericErrorHandlerFromResource(getMealsByDate)
        addGenericErrorHandlerFromResource(getMealsActivity)
    }


    //region functions
    fun selectDate(date: LocalDate) {
        Logger.d("VIEWMODEL", "selected date = $date")
        _selectedDate.update { date }
        // The day's meals are refetched on every selection, even within the loaded month.
        getMealsByDate()
        if(date.month == _datasetDate.month && date.year == _datasetDate.year) {
            // ie: we need to mock the selected date, and no other API call required
            val newList = mappedMeals.value.map {
                // Only entries whose date equals the selection are flagged; entries with a null
                // date end up unselected.
                it.copy(isSelected = it.date?.isEqual(date) == true)
            }
            // emit is a suspending call, so it runs in a coroutine. Because mappedMeals collects
            // eagerly, it picks up this list through the merge.
            viewModelScope.launch {
                _userModifiedMeals.emit(newList)
            }
        } else {
            // new api call
            getMealsActivity(date)
        }
    }

    fun onNextMonthSelected() {
        // For example, a selection on the 20th gives the first of the next month; the month
        // differs, so selectDate fetches new activity.
        val nextMonth = _selectedDate.value.withDayOfMonth(1).plusMonths(1)
        selectDate(nextMonth)
    }

    fun onPrevMonthSelected() {
        val prevMonth = _selectedDate.value.withDayOfMonth(1).minusMonths(1)
        selectDate(prevMonth)
    }

    private fun isUserPremiumPlusEnabled(): Boolean {
        return userManager.isUserPremiumPlusEnabled()
    }

    // a user with an employer (corporate account) or with premium plus counts as premium
    private fun isUserPremiumEnabled(): Boolean {
        // A null currentUser fails the employer check and leaves the decision to premium plus.
        return userManager.currentUser?.employer != null || isUserPremiumPlusEnabled()
    }

    val showUpgradeView = MutableLiveData<Event<Boolean>>()
    //Checks if the user has a corporate account, and if the default view should be shown or not
    fun checkUpgradeView() {
        // The event fires only while the feedback flag is unset and the user is not premium;
        // otherwise nothing is emitted.
        if(!appManager.hasShownNewFoodlogUpgradeFeedback && !isUserPremiumEnabled()) {
            showUpgradeView.value = Event(true)
        }
    }

    /**
     * Setting this flag makes later checkUpgradeView calls skip the prompt.
     */
    fun setNewFoodlogUpgradeFeedback() {
        appManager.hasShownNewFoodlogUpgradeFeedback = true
    }
    //endregion
}
