/*
 * Holds the state behind the activity history screens: it fetches a week or a month of history,
 * tracks which range is shown, and turns the response into chart bars and averages. Every range
 * change ends in getActivDetails, whether it comes from init, next, previous, a picked date or a
 * reload. getActivDetails formats the range, swaps the repository LiveData that feeds the one
 * mediator, stores the range start in _selectedWeek or _selectedMonth, and posts the range's days
 * and header texts. Next and previous step from those stored starts. The bar and average methods
 * read the latest posted range and success value held here.
 */
package com.lantedor.bookdoc.newArch.features.activDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.BmiActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.CaloriesActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.DistanceActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.StepsActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.TimeInBedActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.activDetails.activDetailsTypes.WeightActivDetailsFragment
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.utils.getFailureEvent
import com.lantedor.bookdoc.newArch.utils.getSuccessEvent
import com.lantedor.bookdoc.oldArch.common.model.HistoryItem
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.data.BarEntry

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import javax.inject.Inject

/**
 * Sums and counts in one pass with a (total, count) pair and returns 0.0 for an empty list instead
 * of dividing by zero. For example, [2f, 4f] folds to (6.0, 2) and gives 3.0. The total is a
 * Double, so float inputs are widened before they are added.
 */
fun Iterable<Float>.safeAverage(): Double =
    fold(0.0 to 0) { acc, i ->
        (acc.first + i) to (acc.second + 1)
    }.let { (total, count) ->
        if (count != 0) (total / count) else 0.0
    }

class ActivDetailsViewModel : BaseViewModel() {
    /**
     * Filled by daggerInjection from the init block; because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var activDetailsRepository: ActivDetailsRepository

    /**
     * Days of the last requested week as posted by getActivDetails; mapHistoryItemToBarList uses
     * it for the x axis, and shownCalendarRange takes its first date.
     */
    private val _currentWeekRangeLiveData = MutableLiveData<List<Date>>()
    /**
     * Days of the last requested month; mapHistoryItemToBarList uses it in monthly mode, and
     * shownCalendarRange takes its last date.
     */
    private val _currentMonthRangeLiveData = MutableLiveData<List<Date>>()
    /**
     * The one mediator that both week and month requests post into; only the source held in
     * activDetailsHistorySource stays attached to it.
     */
    private val _activDetailsHistoryLiveData =
        MediatorLiveData<Resource<ActivDetailHistoryResponse>>()
    /**
     * The repository LiveData currently attached to the mediator, kept so that the next request
     * can detach it.
     */
    private var activDetailsHistorySource: LiveData<*>? = null

    private val _shownRangeDateLiveData = MutableLiveData<String>()
    /**
     * For weeks, true when today falls between from and to; for months, whatever
     * DateTimeUtilsX.isThisLastMonth reports for the range start.
     */
    private val _currentDateLiveData = MutableLiveData<Boolean>()
    private val _currentCalendarModeLiveData = MutableLiveData<ActivDetailsDateType>()
    private val _onShowCalendarLiveData = MutableLiveData<Calendar>()

    /**
     * Start of the last requested week. It begins as the moment the view model is built, and
     * getActivDetails overwrites it with each range start; next, previous and reload all step from
     * it.
     */
    private var _selectedWeek: Date = GregorianCalendar().time
    private var _selectedMonth: Date = GregorianCalendar().time

    /**
     * One shared calendar with Monday as the first day of the week, handed to the date picker;
     * onShownCalendarRangeUpdated moves it to the date being shown so the picker opens there.
     */
    private val datePickerCalendarInstance = Calendar.getInstance().apply {
        this.firstDayOfWeek = Calendar.MONDAY
    }

    // region LiveData
    val activDetailsHistoryLiveDataSuccess = _activDetailsHistoryLiveData.getSuccessEvent()
    /**
     * contentIfNotHandled hands out each failure event's content only once, so the generic error
     * handler registered in init does not replay an old error.
     */
    private val activDetailsHistoryLiveDataFailure =
        _activDetailsHistoryLiveData.getFailureEvent().map { it.contentIfNotHandled }

    val shownRangeDateLiveData: LiveData<String> get() = _shownRangeDateLiveData
    val currentDateLiveData: LiveData<Boolean> get() = _currentDateLiveData
    val onShowCalendarLiveData: LiveData<Calendar> get() = _onShowCalendarLiveData

    /**
     * Recomputed only when the calendar mode is posted, not when a range changes. Weekly mode
     * yields the first day of the week range, monthly mode the last day of the month range, and
     * the result is null if that range has no value yet.
     */
    val shownCalendarRange =
        _currentCalendarModeLiveData.map { currentCalendarMode ->
            when (currentCalendarMode) {
                is ActivDetailsDateType.WeeklyActivDetailsDate -> _currentWeekRangeLiveData.value?.first()
                is ActivDetailsDateType.MonthlyActivDetailsDate -> _currentMonthRangeLiveData.value?.last()
            }
        }
    // endregion

    init {
        // Property initializers above run before this block, so the LiveData fields already exist
        // here; injection comes first so the repository is set before any request is made.
        daggerInjection()

        addGenericErrorHandler(activDetailsHistoryLiveDataFailure)
    }

    private fun daggerInjection() {
        BookDocApp.appComponent.inject(this)
    }

    /**
     * Loads the range containing currentSelectedDate, which is passed as is to DateTimeUtilsX. For
     * a week, the end is six days after the normalized start: a Monday 00:00 start gives Sunday
     * 00:00 of the same week. For a month, the end comes from getDateOfLastDayOfMonth.
     */
    fun init(activDetailsDateType: ActivDetailsDateType, currentSelectedDate: Long? = null) {

        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            val dateOfFirstDayOfWeek = DateTimeUtilsX.getDateOfFirstDayOfWeek(
                currentSelectedDate
            )
            val dateInMillisOfLastDayOfWeek =
                dateOfFirstDayOfWeek + 604800000 - 86400000 // +1 week - 1 day
            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfWeek,
                dateInMillisOfLastDayOfWeek
            )
        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            val dateOfFirstDayOfMonth = DateTimeUtilsX.getDateOfFirstDayOfMonth(
                currentSelectedDate
            )
            val dateInMillisOfLastDayOfMonth =
                DateTimeUtilsX.getDateOfLastDayOfMonth(dateOfFirstDayOfMonth)
            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfMonth,
                dateInMillisOfLastDayOfMonth
            )
        }
    }

    /**
     * Builds one bar per day of the currently posted range, at x equal to the day's index. Each
     * day is formatted as yyyy-MM-dd to match HistoryItem dates and as dd/MM/yyyy for the bar
     * label. A null or empty range gives an empty list.
     */
    fun mapHistoryItemToBarList(
        response: ActivDetailHistoryResponse,
        activDetailsDateType: ActivDetailsDateType,
        activDetailsFragment: ActivDetailsFragment,
    ): List<BarEntry> {

        val rangeDatesList =
            if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) _currentWeekRangeLiveData.value else _currentMonthRangeLiveData.value

        // Because the reversed list is searched, when two items share a date the later one in the
        // response wins.
        val reversedHistoryItems = response.historyListItems.reversed()

        val barEntriesList = ArrayList<BarEntry>()

        for (i in 0 until (rangeDatesList?.size ?: 0)) {
            val xAxisDateString =
                DateTimeUtilsX.formatDateIntoString(rangeDatesList?.get(i), "dd/MM/yyyy")
            val dateFormatString =
                DateTimeUtilsX.formatDateIntoString(rangeDatesList?.get(i), "yyyy-MM-dd")

            val currentItem =
                reversedHistoryItems.firstOrNull { historyItem -> historyItem.date == dateFormatString }
            // The value comes from currentItem.getHistoryItem for this fragment; a day without an
            // item, or a null result, plots as 0f.
            val y = currentItem?.getHistoryItem(activDetailsFragment) ?: 0f

            val historyItem = HistoryItem(xAxisDateString, y)

            // The HistoryItem is stored as the entry's data object, so its label and value travel
            // with the bar.
            barEntriesList.add(BarEntry(i.toFloat(), historyItem.data, historyItem))
        }

        return barEntriesList
    }

    /**
     * Picks the average that matches the fragment's concrete type; any other subclass gets 0f.
     */
    fun calculateAverage(activDetailsFragment: ActivDetailsFragment) =
        when (activDetailsFragment) {
            is StepsActivDetailsFragment -> calculateAverageSteps()
            is CaloriesActivDetailsFragment -> calculateAverageCalories()
            is DistanceActivDetailsFragment -> calculateAverageDistance()
            is TimeInBedActivDetailsFragment -> calculateAverageTimeInBed()
            is BmiActivDetailsFragment -> calculateAverageBmi()
            is WeightActivDetailsFragment -> calculateAverageWeight()
            else -> 0f
        }

    /**
     * Reads the current success value through peekContent and drops null values before averaging,
     * so days without data shrink the count instead of counting as zero. For example, 1000, null
     * and 3000 average to 2000. The result is 0f when there is no response yet or no values.
     */
    fun calculateAverageSteps(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull {
            it.steps
        }?.safeAverage()?.toFloat() ?: 0f

    fun calculateAverageDistance(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull { it.distanceInKiloMeter }
            ?.safeAverage()?.toFloat() ?: 0f

    fun calculateAverageTimeInBed(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull {
            it.timeInBed
        }?.safeAverage()?.toFloat() ?: 0f

    fun calculateAverageCalories(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull {
            it.calories
        }?.safeAverage()?.toFloat() ?: 0f

    fun calculateAverageBmi(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull {
            it.bmi
        }?.safeAverage()?.toFloat() ?: 0f

    fun calculateAverageWeight(): Float =
        activDetailsHistoryLiveDataSuccess.value?.peekContent()?.historyListItems?.mapNotNull {
            it.weight
        }?.safeAverage()?.toFloat() ?: 0f

    /**
     * Steps one week or one month forward from the stored start. For weeks, it adds 604800000 ms
     * to _selectedWeek and normalizes again, so the new start is the following first day. For
     * months, getNextMonth is applied before taking the first day.
     */
    fun onCalendarNextClicked(activDetailsDateType: ActivDetailsDateType) {
        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            val dateOfFirstDayOfNextWeek =
                DateTimeUtilsX.getDateOfFirstDayOfWeek(_selectedWeek.time + 604800000L)
            val dateInMillisOfLastDayOfNextWeek =
                dateOfFirstDayOfNextWeek + 604800000 - 86400000 // +1 week - 1 day

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfNextWeek,
                dateInMillisOfLastDayOfNextWeek
            )

        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            val dateOfFirstDayOfMonth = DateTimeUtilsX.getDateOfFirstDayOfMonth(
                DateTimeUtilsX.getNextMonth(_selectedMonth.time)
            )
            val dateInMillisOfLastDayOfMonth =
                DateTimeUtilsX.getDateOfLastDayOfMonth(dateOfFirstDayOfMonth)

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfMonth,
                dateInMillisOfLastDayOfMonth
            )
        }
    }

    /**
     * Mirrors onCalendarNextClicked, stepping back by one week or to the previous month.
     */
    fun onCalendarPrevClicked(activDetailsDateType: ActivDetailsDateType) {
        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            val dateOfFirstDayOfPrevWeek =
                DateTimeUtilsX.getDateOfFirstDayOfWeek(_selectedWeek.time - 604800000L)
            val dateInMillisOfLastDayOfPrevWeek =
                dateOfFirstDayOfPrevWeek + 604800000 - 86400000 // +1 week - 1 day

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfPrevWeek,
                dateInMillisOfLastDayOfPrevWeek
            )

        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            val dateOfFirstDayOfMonth = DateTimeUtilsX.getDateOfFirstDayOfMonth(
                DateTimeUtilsX.getPreviousMonth(_selectedMonth.time)
            )
            val dateInMillisOfLastDayOfMonth =
                DateTimeUtilsX.getDateOfLastDayOfMonth(dateOfFirstDayOfMonth)

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfMonth,
                dateInMillisOfLastDayOfMonth
            )
        }
    }

    /**
     * Only posts the mode, which drives shownCalendarRange; no request is made.
     */
    fun onToggleMonthWeekClicked(activDetailsDateType: ActivDetailsDateType) {
        _currentCalendarModeLiveData.postValue(activDetailsDateType)
    }

    fun onCalendarPickerClicked() {
        _onShowCalendarLiveData.postValue(datePickerCalendarInstance)
    }

    /**
     * Loads the week or month that contains the picked calendar's time, normalized to its first
     * day in the same way as init.
     */
    fun onSpecificDateSelected(activDetailsDateType: ActivDetailsDateType, calendar: Calendar) {
        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            val dateOfFirstDayOfWeekPickedFromWeekCalendar =
                DateTimeUtilsX.getDateOfFirstDayOfWeek(calendar.timeInMillis)
            val dateInMillisOfLastDayOfWeek =
                dateOfFirstDayOfWeekPickedFromWeekCalendar + 604800000 - 86400000 // +1 week - 1 day

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfWeekPickedFromWeekCalendar,
                dateInMillisOfLastDayOfWeek
            )

        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            val dateOfFirstDayOfMonthPickedFromMonthCalendar =
                DateTimeUtilsX.getDateOfFirstDayOfMonth(calendar.timeInMillis)
            val dateInMillisOfLastDayOfMonth =
                DateTimeUtilsX.getDateOfLastDayOfMonth(
                    dateOfFirstDayOfMonthPickedFromMonthCalendar
                )

            getActivDetails(
                activDetailsDateType,
                dateOfFirstDayOfMonthPickedFromMonthCalendar,
                dateInMillisOfLastDayOfMonth
            )
        }
    }

    /**
     * Keeps the picker calendar on the date the screen shows; this is the same instance that
     * onCalendarPickerClicked posts.
     */
    fun onShownCalendarRangeUpdated(latestDate: Date) {
        datePickerCalendarInstance.time = latestDate
    }

    fun onBmiUpdatedSuccess(activDetailsDateType: ActivDetailsDateType) {
        reloadActivData(activDetailsDateType)
    }

    /**
     * Repeats the last request for the given mode from its stored start, then re-posts the mode so
     * that shownCalendarRange is derived again.
     */
    private fun reloadActivData(activDetailsDateType: ActivDetailsDateType) {
        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            init(activDetailsDateType, _selectedWeek.time)
        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            init(activDetailsDateType, _selectedMonth.time)
        }
        onToggleMonthWeekClicked(activDetailsDateType)
    }

    /**
     * Turns the millisecond bounds into date strings and builds the list of days between them. It
     * then attaches the matching repository call, whose values are re-posted into the mediator,
     * records the start, and posts the day list and header texts. The week and month branches
     * share _shownRangeDateLiveData and _currentDateLiveData, so the last request of either kind
     * decides them.
     */
    private fun getActivDetails(
        activDetailsDateType: ActivDetailsDateType,
        startDate: Long,
        endDate: Long,
    ) {
        // Calendar set to the range start. Its time becomes the stored start, and the month branch
        // also builds the header and the current-month check from it.
        val calendar = GregorianCalendar().apply {
            timeInMillis = startDate
        }

        val from = DateTimeUtilsX.formatMillisToDate(startDate)
        val to = DateTimeUtilsX.formatMillisToDate(endDate)
        val listOfRangeDates = DateTimeUtilsX.getListOfStringDates(from, to)
        // Runs before either branch, so switching between week and month also drops the other
        // mode's source.
        activDetailsHistorySource?.let { _activDetailsHistoryLiveData.removeSource(it) }
        activDetailsHistorySource = null
        if (activDetailsDateType is ActivDetailsDateType.WeeklyActivDetailsDate) {
            // The previous repository source is removed before a new one is added, so only the
            // response for the latest range posts into the mediator.
            val weekSource = activDetailsRepository.getWeekActivDetails(
                from,
                to
            )
            activDetailsHistorySource = weekSource
            _activDetailsHistoryLiveData.addSource(weekSource) {
                // postValue hands each repository value to the main thread, so observers receive
                // it asynchronously.
                _activDetailsHistoryLiveData.postValue(it)
            }

            _selectedWeek = calendar.time
            _currentWeekRangeLiveData.postValue(listOfRangeDates)

            _shownRangeDateLiveData.postValue(DateTimeUtilsX.showDateRange(from, to))
            _currentDateLiveData.postValue(DateTimeUtilsX.isTodaysDateInRange(from, to))

        } else if (activDetailsDateType is ActivDetailsDateType.MonthlyActivDetailsDate) {
            val monthSource = activDetailsRepository.getMonthActivDetails(
                from,
                to
            )
            activDetailsHistorySource = monthSource
            _activDetailsHistoryLiveData.addSource(monthSource) {
                _activDetailsHistoryLiveData.postValue(it)
            }

            _selectedMonth = calendar.time
            _shownRangeDateLiveData.postValue(DateTimeUtilsX.showCurrentMonth(calendar))
            _currentDateLiveData.postValue(DateTimeUtilsX.isThisLastMonth(calendar))
            _currentMonthRangeLiveData.postValue(listOfRangeDates)
        }
    }
}
