/*
 * Exposes a geofenced mall challenge screen's state as flows: malls, an activity dashboard,
 * stamps, gift redemption and step conversion. All of them are keyed on a challenge id that starts
 * at 0 and is filtered to positive values, so nothing loads until init supplies a real id. The
 * dashboard fetch also waits for a refresh signal, which the init block emits once. Daily
 * progress, history, streaks and calendar cells are all derived from the same dashboard result.
 * Streak ranges come from consecutive day numbers in the logs, and each range is mapped to
 * calendar cell styles.
 */
package com.lantedor.newArch.features.newChallengeDetails.geofence

import android.location.Location
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.request.ChallengeStepsConvertRequest
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.remote.models.response.AeonDayLogResponse
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.LogCalendarDay
import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.PlaceholderCalendarDay
import com.lantedor.newArch.features.newChallengeDetails.geofence.ui.StreakStyle
import jakarta.inject.Inject
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class GeofenceChallengeViewModel @Inject constructor(
  internal val repo: ChallengeRepository
) : BaseViewModel() {

  /**
   * Starts at 0 so that every consumer's positive-id filter holds back loading until init provides
   * an id.
   */
  private val _challengeId: MutableStateFlow<Int> = MutableStateFlow(0)

  /**
   * Null means no conversion is pending; processStepConversion resets it to null after the screen
   * has handled a result.
   */
  private val _stepConvert = MutableStateFlow<Resource<AeonDayLogResponse>?>(null)
  val stepConvert: StateFlow<Resource<AeonDayLogResponse>?> = _stepConvert.asStateFlow()

  val geofencedMalls = _challengeId
    .filter { it > 0 }
    .flatMapLatest { id ->
      suspend { repo.getChallengeMalls(id) }
        .asFlow()
    }
    .addGenericErrorHandler()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

  /**
   * Replay of 1 keeps the refresh signal from the init block, so the combine below can fire as
   * soon as the first positive id arrives. Each later emission refetches, and flatMapLatest
   * cancels any fetch still running.
   */
  private val _refreshAeonDashboard = MutableSharedFlow<Unit>(replay = 1)
  val aeonDashboard = combine(
    _refreshAeonDashboard,
    _challengeId.filter { it > 0 },
  ) { _, id: Int -> id }
    .flatMapLatest { id ->
      suspend { repo.getAeonDashboard(id) }
        .asFlow()
    }
    .addGenericErrorHandler()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

  private val _isGiftAvailableDialogDismissed = MutableStateFlow(false)

  /**
   * Once dismissed, the dialog flag stays false for the rest of this view model's life, whatever
   * later dashboard results say.
   */
  val showGiftAvailableDialog = combine(
    RedeemableFlow(
      aeonDashboard
        .filterIsInstance<Resource.Success<AeonDashboardResponse>>()
    ),
    _isGiftAvailableDialogDismissed,
  ) { giftEligible, dismissed ->
    giftEligible && !dismissed
  }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

  /**
   * Whichever source emitted last wins: a dashboard load shows today's log, and a later step
   * conversion result replaces it until the dashboard emits again. LocalDate.now() is read on
   * every emission, so a refresh after midnight picks the new day.
   */
  val dailyProgress = merge(
    aeonDashboard.map { rsrc ->
      rsrc.map { resp ->
        resp.logs?.firstOrNull { it.date == LocalDate.now() }
      }
    },
    _stepConvert.filterNotNull().map { rsrc ->
      rsrc.map { resp -> resp }
    }
  ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

  val stepsHistory = aeonDashboard.map { rsrc ->
    rsrc.map { resp ->
      resp.logs
    }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

  /**
   * Has no replay, so a manual update emitted while nothing collects stampCollection is dropped.
   */
  private val _stampCollectionManualUpdate = MutableSharedFlow<Resource<ChallengeStampCollectionResponse>>()

  val stampCollection = merge(
    _stampCollectionManualUpdate,
    _challengeId
      .filter { it > 0 }
      .flatMapLatest { id ->
        suspend { repo.getChallengeStamps(id) }
          .asFlow()
      }
  )
    .addGenericErrorHandler()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

  /**
   * A null id is ignored, and setting the same id again does not re-emit, because a StateFlow
   * skips equal values.
   */
  fun init(challengeId: Int?) {
    challengeId?.let { _challengeId.value = it }
  }

  fun processStepConversion() {
    _stepConvert.value = null
  }

  fun convertSteps(mallId: Int, location: Location) {
    // The id is read at call time, before the coroutine starts, so a later init does not change
    // this request.
    val challengeId = _challengeId.value
    viewModelScope.launch {
      // Loading is emitted first so dailyProgress and stepConvert show progress until the
      // repository call returns.
      _stepConvert.emit(Resource.loading())
      val resp = repo.postChallengeStepsConvert(
        challengeId,
        ChallengeStepsConvertRequest(
          mallId = mallId,
          lat = location.latitude,
          lng = location.longitude
        )
      )
      _stepConvert.emit(resp)
    }
  }

  /**
   * Replay of 1 holds a code until redeemGift is collected; the cache is cleared once the code is
   * taken, so each code is submitted once, with the first positive challenge id.
   */
  private val _redeemGift = MutableSharedFlow<String>(replay = 1)

  val redeemGift = _redeemGift
    .flatMapLatest { code ->
      _redeemGift.resetReplayCache()
      // take(1) waits for the first positive id, pairs it with the code and then completes, so a
      // later id change does not resubmit the same code.
      _challengeId.filter { it > 0 }.take(1).map { challengeId -> challengeId to code }
    }
    .flatMapLatest { (challengeId, code) ->
      suspend { repo.submitGiftRedemption(challengeId, code) }
        .asFlow()
    }
    .addGenericErrorHandler()
    .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

  fun refreshAeonDashboard() {
    viewModelScope.launch {
      _refreshAeonDashboard.emit(Unit)
    }
  }

  fun setGiftAvailableDialogShown() {
    _isGiftAvailableDialogDismissed.value = true
  }

  fun passThroughStampCollectionResponse(res: ChallengeStampCollectionResponse) {
    viewModelScope.launch {
      _stampCollectionManualUpdate.emit(Resource.success(res))
    }
  }

  fun redeemGift(code: String) {
    viewModelScope.launch {
      _redeemGift.emit(code)
    }
  }

  private val _calendarDateList = MutableStateFlow<List<LocalDate>>(emptyList())
  /**
   * Recomputed only on successful dashboard results; loading and error states leave the last
   * streak list in place.
   */
  val streakPeriod = aeonDashboard
    .filterIsInstance<Resource.Success<AeonDashboardResponse>>()
    .map { rsrc ->
      calculateStreakList(rsrc.data)
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), null)

  /**
   * Emits only after both the calendar dates and a successful dashboard have arrived. Logged dates
   * get a streak style, and all other dates become placeholders.
   */
  val mappedCalendarDays = combine(
    _calendarDateList,
    aeonDashboard.filterIsInstance<Resource.Success<AeonDashboardResponse>>()
  ) { dateList, dashResponse ->
    val streakList = calculateStreakList(dashResponse.data)
    dateList.map { date ->
      val log = dashResponse.data?.logs?.firstOrNull { it.date == date }
      if (log != null) {
        // Order matters: a one-day range must match SINGLE_DAY before START or END. For a range
        // from the 3rd to the 5th, the 3rd is START, the 4th MIDDLE and the 5th END.
        val streakMode = when {
          (streakList.any { it.startDate == date && it.endDate == date }) -> StreakStyle.SINGLE_DAY
          (streakList.any { it.startDate == date }) -> StreakStyle.START
          (streakList.any { it.endDate == date }) -> StreakStyle.END
          (streakList.any { date >= it.startDate && date <= it.endDate }) -> StreakStyle.MIDDLE
          else -> null
        }
        LogCalendarDay(
          date = date,
          daySequence = log.day,
          isGoalDay = log.reached_goal == true, // ensuring Boolean
          streakStyle = streakMode
        )
      } else {
        PlaceholderCalendarDay(date)
      }
    }
  }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

  /**
   * Runs after the property initializers above, so the refresh signal reaches an already built
   * dashboard flow.
   */
  init {
    refreshAeonDashboard()
    addGenericErrorHandlerFromResource(_stepConvert.filterNotNull().asLiveData())
  }

  fun initStartEndDates(input: List<LocalDate>) {
    _calendarDateList.value = input
  }

  /**
   * Only logs with a sync time and positive steps count, and they are taken in list order.
   * Continuity is judged by the day number rising by exactly one, not by date. Example: days 3, 4,
   * 5 and 7 give one range from day 3 to day 5 and one single-day range for day 7.
   */
  fun calculateStreakList(response: AeonDashboardResponse?): List<DateSelection> {
    val entries = response?.logs?.filter { it.last_synced_at != null && (it.steps ?: 0) > 0 } ?: emptyList()
    val ranges = mutableListOf<DateSelection>()
    var rangeStart: AeonDayLogResponse? = null
    var rangeEnd: AeonDayLogResponse? = null
    var lastDay: AeonDayLogResponse? = null

    for (day in entries) {
      if (rangeStart != null) {
        // we're in the middle of caputring a range
        if ((day.day == null) || (day.day != (lastDay?.day ?: 0) + 1)) {
          // detected a discontinuity, end the previous range and start tracking a new one
          if (rangeEnd != null) {
            ranges.add(DateSelection(rangeStart.date, rangeEnd.date)) // push a multi day streak
          } else {
            ranges.add(DateSelection(rangeStart.date, rangeStart.date)) // push a single day streak
          }
          rangeEnd = null // null out previous range end
          rangeStart = day // begin a new range
        } else {
          // continious range detected, update the range end tracker
          rangeEnd = day
        }
      } else {
        // we haven't started capturing a range yet so start it
        rangeStart = day
      }
      lastDay = day
    }
    // wrapping up
    if (rangeEnd != null) { // we have a multi day streak remaining
      // The last open range is closed here, because the loop only closes a range when the next
      // entry breaks it.
      ranges.add(DateSelection(rangeStart?.date, rangeEnd.date))
    } else {
      // Guards against adding a trailing single day that an earlier range already covers.
      val isAlreadyCaptured = rangeStart?.date?.let { date ->
        ranges.any { range ->
          range.startDate != null && range.endDate != null && date >= range.startDate && date <= range.endDate
        }
      } ?: false
      if (rangeStart?.date != null && !isAlreadyCaptured) {
        ranges.add(DateSelection(rangeStart.date, rangeStart.date))
      }
    }
    return ranges.toList()
  }

  fun calculateCurrentStreak(streakList: List<DateSelection>): Long? {
    val today = LocalDate.now()
    // A streak still counts as current if it ended yesterday, so today's missing log does not
    // reset it. The first matching range in list order is used.
    val currentStreak = streakList.firstOrNull { it.endDate == today || it.endDate == today.minusDays(1) }
    // Adds one to the range's daysBetween and returns null when no range ends today or yesterday.
    return currentStreak?.daysBetween?.plus(1L)
  }

  companion object {
    private const val TAG = "GeofenceChallengeViewModel"
  }

  fun passThroughError(error: NetworkError) {
    handleGenericError(error)
  }
}
