/*
 * Drives a food-intake chart that switches between a weekly view and a yearly view broken down by
 * month. The selected chart type and date combine into a date range. That range, the premium-plus
 * flag and a refresh signal feed one chained flow, which emits the chart type paired first with a
 * loading resource and then with the result. Premium-plus users get data from the food log
 * repository, and other users get randomly generated placeholder values. Callers change the view
 * through the toggle and date setters, and the init block sends the first refresh so the chain can
 * start.
 */
package com.lantedor.newArch.features.foodlog.tabs.activity

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.MealsActivityData
import com.lantedor.newArch.features.activ.details.types.ActivDetailsDateType
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.foodlog.repositories.FoodLogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.temporal.ChronoField
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes read-only state flows and keeps every mutable flow private, so only the methods below
 * can change the inputs.
 */
@HiltViewModel
class FoodIntakeChartViewModel @Inject constructor(
    private val foodLogRepository: FoodLogRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    // SELECTED DATE TYPE

    private val _selectedDateType = MutableStateFlow<FoodIntakeChartDateType>(FoodIntakeChartDateType.Weekly)
    val selectedDateType = _selectedDateType.asStateFlow()

    // SELECTED DATE

    private val _selectedDate = MutableStateFlow(LocalDate.now())
    /**
     * Starts at today's date, so the first range covers the current week.
     */
    val selectedDate = _selectedDate.asStateFlow()

    // SELECTED DATE-RANGE

    data class DateRange(val start: LocalDate, val end: LocalDate, val dateType: FoodIntakeChartDateType)
    /**
     * Recomputes whenever either the type or the date changes. It holds null until a subscriber
     * appears, which is why the meals chain filters nulls out.
     */
    val selectedDateRange = combine(_selectedDateType, _selectedDate) { type, date ->
        when(type) {
            FoodIntakeChartDateType.Weekly -> {
                val (start, end) = getWeekRangeForGivenDate(date)
                DateRange(start, end, type)
            }
            FoodIntakeChartDateType.Monthly -> {
                // Monthly ranges cover one calendar month, although the meals chain only uses the
                // year of the range start for this type.
                val (start, end) = getMonthRangeForGivenDate(date)
                DateRange(start, end, type)
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // PREMIUM PLUS

    private val _isPremiumPlus = MutableStateFlow(userManager.isUserPremiumPlusEnabled())
    /**
     * Read once when the view model is created; nothing in this class updates it afterwards.
     */
    val isPremiumPlus = _isPremiumPlus.asStateFlow()

    // REFRESHER

    private val _refreshMeals = MutableSharedFlow<Unit>(replay = 1)

    // MEALS-ACTIVITY [Main Data]

    val mealsActivity = combine(isPremiumPlus, selectedDateRange.filterNotNull(), _refreshMeals) { isPremiumPlus, selectedDateRange, _ ->
        Triple(isPremiumPlus, selectedDateRange, Unit) // * The refresh signal only retriggers the chain
    }.flatMapLatest { (isPremiumPlus, selectedDateRange, _) ->
        flow {
            // The type is emitted alongside each resource so the UI can tell which layout the data
            // belongs to.
            val dateType = selectedDateRange.dateType
            // When any input changes, flatMapLatest cancels the previous inner flow, so a stale
            // fetch cannot emit after the new loading state.
            emit(dateType to Resource.loading())
            when(dateType) {
                FoodIntakeChartDateType.Weekly -> {
                    if(!isPremiumPlus) {
                        // Placeholder week: seven entries dated Monday through Sunday, each count
                        // drawn from 0 to 21 inclusive.
                        emit(dateType to Resource.success(List(7) { i ->
                            MealsActivityData(Random.nextInt(0..21), Random.nextInt(0..21), Random.nextInt(0..21), selectedDateRange.start.plusDays(i.toLong()))
                        }))
                    } else {
                        // Each entry of the response map is keyed by a three-letter day name, and
                        // the returned list follows the map's iteration order.
                        emit(dateType to foodLogRepository.getMealsActivityByWeek(selectedDateRange.start).map { apiResponse ->
                            val metadataStartDate = apiResponse.metadata?.from_date ?: selectedDateRange.start
                            val metadataEndDate = apiResponse.metadata?.to_date ?: selectedDateRange.end
                            apiResponse.result?.map { (dayKey, value) ->
                                dayKey.lowercase().let {
                                    // The key is lowercased before matching, so "Wed" and "WED"
                                    // both resolve. Any other key yields a null element instead of
                                    // being dropped. Example: "wed" gives MONDAY-based value 3, so
                                    // its date becomes the metadata start plus 2 days.
                                    when(it) {
                                        "mon" -> DayOfWeek.MONDAY
                                        "tue" -> DayOfWeek.TUESDAY
                                        "wed" -> DayOfWeek.WEDNESDAY
                                        "thu" -> DayOfWeek.THURSDAY
                                        "fri" -> DayOfWeek.FRIDAY
                                        "sat" -> DayOfWeek.SATURDAY
                                        "sun" -> DayOfWeek.SUNDAY
                                        else -> null
                                    }
                                }?.let { dayOfWeek ->
                                    value.copy(date = metadataStartDate.plusDays(dayOfWeek.value.toLong() - 1))
                                }
                            }
                        })
                    }
                }
                FoodIntakeChartDateType.Monthly -> {
                    if(!isPremiumPlus) {
                        // Placeholder year: twelve entries, one on the first day of each month of
                        // the range's year, with counts from 0 to 100 inclusive.
                        emit(dateType to Resource.success(Month.entries.map { month ->
                            YearMonth.of(selectedDateRange.start.year, month.value).atDay(1)
                        }.map { date ->
                            MealsActivityData(Random.nextInt(0..100), Random.nextInt(0..100), Random.nextInt(0..100), date)
                        }))
                    } else {
                        // Fetches the whole year that contains the range start, so moving the date
                        // within the same year requests that same year again.
                        val year = YearMonth.from(selectedDateRange.start).year
                        emit(dateType to foodLogRepository.getMealsActivityByYear(year).map { apiResponse ->
                            val metadataYear = apiResponse.metadata?.year ?: selectedDateRange.start.year
                            apiResponse.result?.map { (monthKey, value) ->
                                monthKey.lowercase().let {
                                    // Lowercased month keys map to Month values; for example "mar"
                                    // becomes the first of March in metadataYear. Unknown keys
                                    // become null elements.
                                    when(it) {
                                        "jan" -> Month.JANUARY
                                        "feb" -> Month.FEBRUARY
                                        "mar" -> Month.MARCH
                                        "apr" -> Month.APRIL
                                        "may" -> Month.MAY
                                        "jun" -> Month.JUNE
                                        "jul" -> Month.JULY
                                        "aug" -> Month.AUGUST
                                        "sep" -> Month.SEPTEMBER
                                        "oct" -> Month.OCTOBER
                                        "nov" -> Month.NOVEMBER
                                        "dec" -> Month.DECEMBER
                                        else -> null
                                    }
                                }?.let { month -> value.copy(date = LocalDate.of(metadataYear, month, 1)) }
                            }
                        })
                    }
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ActivDetailsDateType.Monthly to Resource.loading())

    /**
     * combine waits until every source has emitted once, so without this first refresh signal
     * mealsActivity would never move past its initial value.
     */
    init {
        refreshMeals()
    }

    /**
     * Flipping the type changes selectedDateRange, which restarts the meals chain for the new
     * view.
     */
    fun toggleSelectedDateType() {
        _selectedDateType.value = when (_selectedDateType.value) {
            FoodIntakeChartDateType.Weekly -> FoodIntakeChartDateType.Monthly
            FoodIntakeChartDateType.Monthly -> FoodIntakeChartDateType.Weekly
        }
    }

    /**
     * Any date inside the wanted week or month works, because the range helpers normalise it.
     */
    fun setSelectedDate(input: LocalDate) {
        _selectedDate.value = input
    }

    /**
     * Returns the Monday and Sunday of the ISO week that contains the date. A Sunday input maps
     * back six days to its Monday, not forward to the next one.
     */
    private fun getWeekRangeForGivenDate(selectedDate: LocalDate): Pair<LocalDate, LocalDate> {
        val startOfWeek = selectedDate.with(ChronoField.DAY_OF_WEEK, DayOfWeek.MONDAY.value.toLong())
        val endOfWeek = selectedDate.with(ChronoField.DAY_OF_WEEK, DayOfWeek.SUNDAY.value.toLong())
        return Pair(startOfWeek, endOfWeek)
    }

    private fun getMonthRangeForGivenDate(selectedDate: LocalDate): Pair<LocalDate, LocalDate> {
        val startOfMonth = selectedDate.with(ChronoField.DAY_OF_MONTH, 1)
        // lengthOfMonth accounts for leap years, so a February date in a leap year gives a range
        // ending on the 29th.
        val endOfMonth = selectedDate.with(ChronoField.DAY_OF_MONTH, selectedDate.lengthOfMonth().toLong())
        return Pair(startOfMonth, endOfMonth)
    }

    /**
     * The emission runs in a coroutine because emit suspends. A replay of one keeps the latest
     * signal for collectors that subscribe later, and each call reruns the fetch with the current
     * inputs.
     */
    fun refreshMeals() {
        viewModelScope.launch { _refreshMeals.emit(Unit) }
    }

}
