/*
 * Keeps the screen's date type, anchor date and challenge id as state flows, and turns type and
 * date into a start–end range in selectedDateStartEnd. activDetails combines that range, the
 * challenge id and a replayed refresh signal, formats both dates as ISO strings and loads through
 * activDetailsFlatMapLatest, restarting the load on every change. Nothing is loaded until init has
 * set a date type and refreshData or onBmiUpdatedSuccess has emitted the first refresh signal. The
 * chart mappers and calculateAverage read the current range and the latest successful response
 * synchronously. The calendar buttons move the anchor date by one period.
 */
package com.lantedor.newArch.features.activ.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistory
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryOverview
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getDateTimeFormatter
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.model.HistoryItem
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Returns 0.0 for an empty input instead of dividing by zero, e.g. [2.0, 4.0] gives 3.0 and []
 * gives 0.0.
 */
private fun Iterable<Double>.safeAverage(): Double {
    return if (this.count() == 0) 0.0 else this.sum() / this.count()
}

@HiltViewModel
class ActivDetailsViewModel @Inject constructor(
    internal val activDetailsRepository: ActivDetailsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager,
) : BaseViewModel() {

    internal val _selectedMeasurementType = MutableStateFlow<Int?>(null)
    /**
     * Stays null until init, and a null type makes the range null, which filterNotNull holds back,
     * so no load starts.
     */
    internal val _selectedDateType: MutableStateFlow<ActivDetailsDateType?> =
        MutableStateFlow(null)
    /**
     * Written only by init; null is passed through to the load as it is.
     */
    private val _challengeId: MutableStateFlow<Int?> =
        MutableStateFlow(null)

    /**
     * Any day inside the wanted period works as the anchor, because the range helpers expand it to
     * the whole week, month or year.
     */
    private val _selectedDate = MutableStateFlow(LocalDate.now())

    /**
     * Because activDetails collects this flow eagerly, it keeps a subscriber for the whole
     * viewModelScope, so .value stays current for the synchronous chart mappers.
     */
    val selectedDateStartEnd: StateFlow<Pair<LocalDate, LocalDate>?> =
        combine(
            _selectedDateType,
            _selectedDate,
        ) { type, selectedDate ->
            when (type) {
                null -> null
                // A Wednesday anchor gives the Monday two days earlier and the Sunday four days
                // later.
                ActivDetailsDateType.Weekly -> getWeekRangeForGivenDate(selectedDate)
                // Ends on the month's real last day, e.g. the 29th for February in a leap year.
                ActivDetailsDateType.Monthly -> getMonthRangeForGivenDate(selectedDate)
                // Covers 365 or 366 days depending on the anchor's year.
                ActivDetailsDateType.Yearly -> getYearRangeForGivenDate(selectedDate)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    private val locale by lazy { getLocale() }
    /**
     * Produces yyyy-MM-dd strings, used for the load parameters and for startDateInString and
     * endDateInString.
     */
    private val localDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    private val monthYearFormatter by lazy { getDateTimeFormatter("MMMM uuuu", locale) }
    private val yearFormatter by lazy { getDateTimeFormatter("uuuu", locale) }

    /**
     * combine waits until every source has emitted once, so activDetails stays at its loading
     * value until the first emit here. replay = 1 keeps that first signal for combine, and each
     * later emit re-runs combine with the same range, restarting the load.
     */
    private val _refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Started eagerly with a loading initial value, so it runs from construction for as long as
     * the scope lives. flatMapLatest cancels an unfinished load whenever the range, challenge id
     * or refresh signal changes.
     */
    val activDetails: StateFlow<Resource<ActivDetailHistoryResponse>> = combine(
        selectedDateStartEnd.filterNotNull(),
        _challengeId,
        _refreshSignal,
    ) { dateRange, challengeId, _ ->
        Triple(localDateFormatter.format(dateRange.first), localDateFormatter.format(dateRange.second), challengeId)
    }
        .flatMapLatest { triple ->
            // Challenge-specific data for a challenge id, otherwise the regular activity data
            flow { activDetailsFlatMapLatest(this@ActivDetailsViewModel, triple) }
        }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = Resource.loading())

    /**
     * Is used to serve the homepage with the data of today
     */
    val activDetailsToday: StateFlow<ActivDetailHistory?> = activDetails.filterIsInstance<Resource.Success<ActivDetailHistoryResponse>>()
        .map { activDetailHistoryResponse ->
            activDetailHistoryResponse.data?.historyListItems?.lastOrNull { activDetailHistory ->
                activDetailHistory.localDate?.dayOfYear == LocalDate.now().dayOfYear
            }
        }.filterNotNull().stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000L), initialValue = null)

    /**
     * True only when the whole range ends before today, e.g. a past week ending yesterday gives
     * true, while any range that contains today gives false.
     */
    val isNextBtnEnabled: LiveData<Boolean> = selectedDateStartEnd.filterNotNull().map { dateRange ->
        dateRange.second < LocalDate.now()
    }.asLiveData()

    /**
     * Emits only after type, range and anchor date are all non-null, i.e. after init.
     */
    val shownRangeDateLiveData: LiveData<String> =
        combine(
            _selectedDateType.filterNotNull(),
            selectedDateStartEnd.filterNotNull(),
            _selectedDate.filterNotNull(),
        ) { type, dateRange, selectedDate ->
            when (type) {
                // Shows only the day number of the start date, so a week that crosses into a new
                // month or year shows just the end date's month and year.
                ActivDetailsDateType.Weekly -> "${dateRange.first.dayOfMonth} - ${getDateTimeFormatter("dd MMM yyyy").format(dateRange.second)}"
                // Uses the anchor date, which always lies in the same month as the range.
                ActivDetailsDateType.Monthly -> "${monthYearFormatter.format(selectedDate)}"
                ActivDetailsDateType.Yearly -> "${yearFormatter.format(selectedDate)}"
            }
        }.asLiveData()

    /**
     * The calendar picker gets the current anchor date as its initial value.
     */
    private val _onShowCalendarLiveData = MutableLiveData<LocalDate>()
    val onShowCalendarLiveData: LiveData<LocalDate> = _onShowCalendarLiveData
    private val ddMMyyyyFormatter by lazy { getDateTimeFormatter("dd/MM/yyyy", locale) }

    // SharedFlow to send one-time events to the UI
    private val _landingPageSharedFlow =
        MutableSharedFlow<Boolean>()
    /**
     * With no replay, a value emitted while nothing collects is dropped.
     */
    val landingPageSharedFlow: SharedFlow<Boolean> =
        _landingPageSharedFlow.asSharedFlow()

    /**
     * Changing the anchor recomputes the range and, once a refresh signal exists, restarts the
     * load.
     */
    fun setSelectedDate(date: LocalDate) {
        _selectedDate.value = date
    }

    /**
     * Must stay below the activDetails declaration, because Kotlin runs initializers in source
     * order and activDetails would still be null above it.
     */
    init {
        addGenericErrorHandlerFromResource(activDetails.asLiveData())
    }

    /**
     * The codes 4 steps, 1 distance, 2 calories, 3 time in bed, 6 BMI and 5 weight must match the
     * getter table in calculateAverage.
     */
    fun calculateAverageSteps() = calculateAverage(4)

    fun calculateAverageDistance() = calculateAverage(1)

    fun calculateAverageTimeInBed() = calculateAverage(3)

    fun calculateAverageCalories() = calculateAverage(2)

    fun calculateAverageBmi() = calculateAverage(6)

    fun calculateAverageWeight() = calculateAverage(5)

    /**
     * The default arguments take a snapshot at call time, so without a successful response, with
     * no items or with no date type the result is 0.0.
     */
    fun calculateAverage(
        measurementType: Int,
        activDetailHistoryResponse: ActivDetailHistoryResponse? = (activDetails.value as? Resource.Success)?.data,
        activDetailsDateType: ActivDetailsDateType? = _selectedDateType.value,
    ): Double {
        // Any code not listed falls back to steps.
        val getterFunc = when (measurementType) {
            4 -> ActivDetailHistory::steps
            1 -> ActivDetailHistory::distanceInKiloMeter
            2 -> ActivDetailHistory::calories
            3 -> ActivDetailHistory::timeInBed
            6 -> ActivDetailHistory::bmi
            5 -> ActivDetailHistory::weight
            else -> ActivDetailHistory::steps
        }
        val historyItems = activDetailHistoryResponse?.historyListItems.takeUnless { it.isNullOrEmpty() }
            ?: return 0.0
        val noOfDaysInAType: Int = when (activDetailsDateType) {
            ActivDetailsDateType.Weekly -> {
                DayOfWeek.entries.size
            }
            ActivDetailsDateType.Yearly -> {
                // Takes the year length from the first item that has a date; if no item has a
                // date, firstNotNullOf throws NoSuchElementException.
                historyItems.firstNotNullOf { activDetailHistory ->
                    activDetailHistory.localDate
                }.lengthOfYear()
            }
            ActivDetailsDateType.Monthly -> {
                historyItems.firstNotNullOf { activDetailHistory ->
                    activDetailHistory.localDate
                }.lengthOfMonth()
            }
            // With no date type there is no period to average over.
            null -> return 0.0
        }

        val now = LocalDate.now()
        // The period is measured against today, not the selected range, so a fully past range is
        // spread whenever its item count differs from the period length. Weekly example: 5 items
        // totalling 35000 steps give 35000 / 7 = 5000 instead of 7000.
        val isCurrentFetchForCurrentRange =
            // True when the data reaches back before the current period but days are missing;
            // the total is then spread over every day of the range
            when (activDetailsDateType) {
                ActivDetailsDateType.Weekly -> {
                    // Always calculate the date of the current week's monday
                    val noOfDaysUntilMonday =
                        (now.dayOfWeek.value - DayOfWeek.MONDAY.value)
                    val monday = now.minusDays(noOfDaysUntilMonday.toLong())
                    // In the current week every date is on or after Monday, so this is false and
                    // only the recorded days are averaged.
                    historyItems.any { it.localDate?.isBefore(monday) == true } &&
                        historyItems.size != noOfDaysInAType
                }

                ActivDetailsDateType.Yearly -> {
                    val firstDayOfThisYear = now.withDayOfYear(1)
                    val hasSomethingBeforeThisYear = historyItems.any {
                        it.localDate?.isBefore(firstDayOfThisYear) == true
                    }
                    hasSomethingBeforeThisYear &&
                        historyItems.size != noOfDaysInAType
                }

                ActivDetailsDateType.Monthly -> {
                    val firstDayOfThisMonth = now.withDayOfMonth(1)
                    val hasSomethingBeforeThisMonth = historyItems.any {
                        it.localDate?.isBefore(firstDayOfThisMonth) == true
                    }
                    hasSomethingBeforeThisMonth &&
                        historyItems.size != noOfDaysInAType
                }

                null -> false
            }

        // The spread branch counts null values as 0. The other branch skips them, e.g. 10, null
        // and 20 give 15 there but 30 / 7 when spread weekly.
        val rangeDaysAverage = if (isCurrentFetchForCurrentRange)
            historyItems.sumOf { getterFunc(it) ?: 0.0 } / noOfDaysInAType
        else {
            historyItems.mapNotNull { getterFunc(it) }.safeAverage()
        }

        return rangeDaysAverage
    }

    /**
     * postValue hands the date to the main thread for delivery, so this may be called from any
     * thread.
     */
    fun onCalendarPickerClicked() {
        _onShowCalendarLiveData.postValue(_selectedDate.value)
    }

    /**
     * ChronoField.DAY_OF_WEEK stays within the ISO week, so a Sunday anchor maps back to the
     * preceding Monday and to itself as the end.
     */
    private fun getWeekRangeForGivenDate(selectedDate: LocalDate): Pair<LocalDate, LocalDate> {
        // Adjust to set Monday as the first day of the week
        val monday = selectedDate.with(ChronoField.DAY_OF_WEEK, DayOfWeek.MONDAY.value.toLong())
        val sunday = selectedDate.with(ChronoField.DAY_OF_WEEK, DayOfWeek.SUNDAY.value.toLong())
        return monday to sunday
    }

    private fun getMonthRangeForGivenDate(selectedDate: LocalDate): Pair<LocalDate, LocalDate> {
        val firstDayOfMonth = selectedDate.with(ChronoField.DAY_OF_MONTH, 1)
        val lastDayOfMonth = selectedDate.with(
            ChronoField.DAY_OF_MONTH,
            selectedDate.lengthOfMonth().toLong(),
        )

        return firstDayOfMonth to lastDayOfMonth
    }

    private fun getYearRangeForGivenDate(selectedDate: LocalDate): Pair<LocalDate, LocalDate> {
        val firstDayOfYear = selectedDate.withDayOfYear(1)
        val lastDayOfYear = selectedDate.withDayOfYear(selectedDate.lengthOfYear())

        return firstDayOfYear to lastDayOfYear
    }

    /**
     * Setting the date type from null is what creates the range. The anchor defaults to today, and
     * the default challengeId of null resets any earlier id.
     */
    fun init(
        measurementType: Int,
        activDetailsDateType: ActivDetailsDateType,
        challengeId: Int? = null,
        selectedDate: LocalDate = LocalDate.now(),
    ) {
        _selectedMeasurementType.value = measurementType
        _selectedDateType.value = activDetailsDateType
        _challengeId.value = challengeId
        _selectedDate.value = selectedDate
    }

    /**
     * emit is a suspend call, so it is launched in viewModelScope; each call restarts the load for
     * the current range.
     */
    fun refreshData() {
        // Use viewModelScope to launch the coroutine to emit the signal
        viewModelScope.launch {
            _refreshSignal.emit(Unit)
        }
    }

    /**
     * Maps a payload of measured activ history to entries for usage in a barchart
     */
    fun mapHistoryItemToBarList(
        measurementType: Int,
        response: ActivDetailHistoryResponse,
    ): List<BarEntry> {
        val barEntries = mutableListOf<BarEntry>()
        // Returns an empty list when no range exists yet.
        selectedDateStartEnd.value?.let { (startDate, endDate) ->
            val sDate = startDate.format(ddMMyyyyFormatter)
            val eDate = endDate.format(ddMMyyyyFormatter)
            // The range is handed to DateTimeUtilsX as dd/MM/yyyy strings, and each element of the
            // returned list is formatted twice below: once as a label and once as a lookup key.
            val dateRange = DateTimeUtilsX.getListOfStringDates(sDate, eDate)

            // find returns the first match, so after reversing, the last item in response order
            // wins when a date appears more than once.
            val reversedHistoryItems = response.historyListItems.reversed()

            for (i in dateRange.indices) {
                val neededDateForCalculation = DateTimeUtilsX.formatDateIntoString(dateRange[i], "dd/MM/yyyy")
                val neededDate = DateTimeUtilsX.formatDateIntoString(dateRange[i], "yyyy-MM-dd")

                // Days without a matching item become a 0.0 bar, so every day in the range gets an
                // x position equal to its index.
                val data = reversedHistoryItems
                    .find { it.date == neededDate }
                    ?.getHistoryItem(measurementType)
                    ?: 0.0

                // The dd/MM/yyyy label travels with the entry as its data object.
                val item = HistoryItem(neededDateForCalculation, data)

                barEntries.add(BarEntry(i.toFloat(), item.data.toFloat(), item))
            }
        }

        return barEntries
    }

    /**
     * Builds one point per day in the same way as the bar mappers, with missing days drawn as 0.0.
     */
    fun mapHistoryItemToLine(
        measurementType: Int,
        response: ActivDetailHistoryResponse,
    ): List<Entry> {
        val lineEntries = mutableListOf<Entry>()
        selectedDateStartEnd.value?.let { (startDate, endDate) ->
            val sDate = startDate.format(ddMMyyyyFormatter)
            val eDate = endDate.format(ddMMyyyyFormatter)
            val dateRange = DateTimeUtilsX.getListOfStringDates(sDate, eDate)
            val reversedHistoryItems = response.historyListItems.reversed()

            for (i in dateRange.indices) {
                // add the data
                val neededDateForCalculation = DateTimeUtilsX.formatDateIntoString(dateRange[i], "dd/MM/yyyy")
                val neededDate = DateTimeUtilsX.formatDateIntoString(dateRange[i], "yyyy-MM-dd")
                val data = reversedHistoryItems.find { it.date == neededDate }?.getHistoryItem(measurementType) ?: 0.0
                val item = HistoryItem(neededDateForCalculation, data)

                lineEntries.add(Entry(i.toFloat(), item.data.toFloat(), item))
            }
        }

        return lineEntries
    }

    /**
     * Produces the same per-day bar entries as mapHistoryItemToBarList, keyed by yyyy-MM-dd, with
     * the last duplicate winning.
     */
    fun mapHistoryItemToBar(
        measurementType: Int,
        response: ActivDetailHistoryResponse,
    ): List<BarEntry> {
        val barEntries = mutableListOf<BarEntry>()
        selectedDateStartEnd.value?.let { (startDate, endDate) ->
            val sDate = startDate.format(ddMMyyyyFormatter)
            val eDate = endDate.format(ddMMyyyyFormatter)
            val dateRange = DateTimeUtilsX.getListOfStringDates(sDate, eDate)
            val reversedHistoryItems = response.historyListItems.reversed()

            for (i in dateRange.indices) {
                // add the data
                val neededDateForCalculation = DateTimeUtilsX.formatDateIntoString(dateRange[i], "dd/MM/yyyy")
                val neededDate = DateTimeUtilsX.formatDateIntoString(dateRange[i], "yyyy-MM-dd")
                val data = reversedHistoryItems.find { it.date == neededDate }?.getHistoryItem(measurementType) ?: 0.0
                val item = HistoryItem(neededDateForCalculation, data)

                barEntries.add(BarEntry(i.toFloat(), item.data.toFloat(), item))
            }
        }

        return barEntries
    }

    fun mapOverviewDatasToBar(
        overview: ActivDetailHistoryOverview,
    ): List<BarEntry> {
        val entries = mutableListOf<BarEntry>()
        selectedDateStartEnd.value?.let { (startDate, endDate) ->
            val sDate = startDate.format(ddMMyyyyFormatter)
            val eDate = endDate.format(ddMMyyyyFormatter)
            // For Yearly the list comes from getListOfStringDatesInMonths, so the entries follow
            // that list instead of the daily one.
            val dateRange = if (_selectedDateType.value == ActivDetailsDateType.Yearly) {
                DateTimeUtilsX.getListOfStringDatesInMonths(sDate, eDate)
            } else DateTimeUtilsX.getListOfStringDates(sDate, eDate)

            for (i in dateRange.indices) {
                // add the data
                val neededDateForCalculation = DateTimeUtilsX.formatDateIntoString(dateRange[i], "dd/MM/yyyy")
                val neededDate = DateTimeUtilsX.formatDateIntoString(dateRange[i], "yyyy-MM-dd")
                // A null datas map or a missing key both give 0.0.
                val data = overview.datas?.get(neededDate) ?: 0.0
                val item = HistoryItem(neededDateForCalculation, data)

                entries.add(BarEntry(i.toFloat(), item.data.toFloat(), item))
            }
        }

        return entries
    }

    /**
     * plusMonths clamps the day, so an anchor on the 31st moves to the next month's last day; the
     * range then recomputes and the load restarts.
     */
    fun onCalendarNextClicked(range: ActivDetailsDateType? = _selectedDateType.value) {
        when (range) {
            ActivDetailsDateType.Weekly -> {
                _selectedDate.update { it.plusWeeks(1) }
            }

            ActivDetailsDateType.Monthly -> {
                _selectedDate.update { it.plusMonths(1) }
            }

            ActivDetailsDateType.Yearly -> {
                _selectedDate.update { it.plusYears(1) }
            }

            // Without a date type the anchor is left unchanged.
            null -> return
        }
    }

    /**
     * Mirrors onCalendarNextClicked with no lower bound, and minusMonths clamps the day the same
     * way.
     */
    fun onCalendarPrevClicked(range: ActivDetailsDateType? = _selectedDateType.value) {
        when (range) {
            ActivDetailsDateType.Weekly -> {
                _selectedDate.update { it.minusWeeks(1) }
            }

            ActivDetailsDateType.Monthly -> {
                _selectedDate.update { it.minusMonths(1) }
            }

            ActivDetailsDateType.Yearly -> {
                _selectedDate.update { it.minusYears(1) }
            }

            null -> return
        }
    }

    /**
     * A null range, before init, is passed straight to the formatter, so this requires a date type
     * to be set first.
     */
    val startDateInString: String
        get() = localDateFormatter.format(selectedDateStartEnd.value?.first)

    val endDateInString: String
        get() = localDateFormatter.format(selectedDateStartEnd.value?.second)

    /**
     * Emits the refresh signal, so the current range and challenge are loaded again.
     */
    fun onBmiUpdatedSuccess() {
        reloadActivData()
    }

    private fun reloadActivData() {
        // Use viewModelScope to launch the coroutine to emit the signal
        viewModelScope.launch {
            _refreshSignal.emit(Unit)
        }
    }

    /**
     * The employer id falls back to 0 when there is no current user or employer. Any non-success
     * result emits false, so each call emits exactly one Boolean.
     */
    fun getLandingPage() {
        viewModelScope.launch {
            val landingPageResource = userInfoRepository.coGetLandingPage(
                userManager.currentUser?.employer?.id ?: 0,
                false,
            )

            when (landingPageResource) {
                is Resource.Success -> {
                    val landingPage = landingPageResource.data
                    val pendingStepAppeals = landingPage?.pendingStepAppeals ?: false
                    _landingPageSharedFlow.emit(pendingStepAppeals)
                }

                else -> {
                    _landingPageSharedFlow.emit(false)
                }
            }
        }
    }
}
