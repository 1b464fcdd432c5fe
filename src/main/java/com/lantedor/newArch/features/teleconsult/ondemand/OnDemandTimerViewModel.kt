/*
 * Turns the latest stored session's payment time into a countdown for the on-demand doctor search,
 * plus banner, doctor and status flags. The payment string is parsed into paymentDateTime. That
 * value is combined with _currentTime, a clock that only advances while startSearchTimer's loop
 * runs, to give a two-stage expiry, the time remaining and an expired flag. timerState runs its
 * own countdown to the 10-minute mark from the wall clock. startSearchTimer drives the clock,
 * stopTimer cancels it and resetTimer clears it. When the timer ends after the ninth minute, the
 * latest session is saved as EXPIRED.
 */
package com.lantedor.newArch.features.teleconsult.ondemand

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.oldArch.common.utils.Logger
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnDemandTimerViewModel @Inject constructor(
    private val onDemandRepository: OnDemandRepository
) : BaseViewModel() {

    /**
     * A blank or unparseable payment string gives null. A parse failure is logged, not thrown, so
     * later flows treat it as no payment.
     */
    val paymentDateTime: StateFlow<ZonedDateTime?> = onDemandRepository.getLatestSessionFlow()
        .map { session ->
            session?._paymentDate?.takeIf { it.isNotEmpty() }?.let {
                try {
                    DateTimeFormatter.ISO_ZONED_DATE_TIME.parse(it, ZonedDateTime::from)
                } catch (e: Throwable) {
                    Logger.e(TAG, "parsing error, paymentDateTime = $session", e)
                    null
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    /**
     * Holds the time taken when the view model is built until startSearchTimer runs. resetTimer
     * sets it to null.
     */
    private val _currentTime = MutableStateFlow<ZonedDateTime?>(ZonedDateTime.now())

    // 5 minutes after paymentDateTime for the first search, then 10 minutes after it
    val timerExpiryTime: StateFlow<ZonedDateTime?> = combine(
        _currentTime,
        paymentDateTime
    ) { currentTime, paymentDateTime ->
        val total = paymentDateTime?.plusMinutes(TOTAL_SEARCH_DURATION_MINUTES)
        // Example: payment at 10:00 and current time 10:03 give 10:05. At 10:05 or later, or with
        // a null current time, the result is 10:10. With no payment the result is null.
        val first = paymentDateTime?.plusMinutes(FIRST_SEARCH_DURATION_MINUTES) ?: return@combine null

        if (currentTime != null && currentTime.isBefore(first)) {
            first
        } else {
            total
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * This is true whenever a payment time exists, even if the expiry has passed, so
     * startSearchTimer checks the time again itself.
     */
    val isTimerStartable: StateFlow<Boolean> = timerExpiryTime
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    // Timer duration calculations
    val searchTimerDisplay: StateFlow<Duration?> = combine(
        _currentTime,
        timerExpiryTime
    ) { currentTime, expiryTime ->
        val et = expiryTime ?: return@combine null

        // Example: current time 10:04:30 and expiry 10:05 give 30 seconds. A past expiry or a null
        // current time gives ZERO, which isTimerExpired reads as expired.
        if (currentTime == null || currentTime.isAfter(et)) {
            Duration.ZERO
        } else {
            Duration.between(currentTime, et)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private var searchTimerJob: Job? = null

    private val _isTimerRunning = MutableStateFlow(false)
    val isTimerRunning: StateFlow<Boolean> = _isTimerRunning.asStateFlow()

    private val _isTimerExpired = MutableStateFlow(false)
    /**
     * The manual flag takes priority. Otherwise expiry comes from the remaining duration, and null
     * means no expiry time is known yet.
     */
    val isTimerExpired: StateFlow<Boolean?> = combine(
        _isTimerExpired, searchTimerDisplay
    ) { isExpired, searchTimerDisplay ->
        return@combine if (isExpired) {
            true
        } else {
            if (searchTimerDisplay == null) {null} else {searchTimerDisplay.isZero || searchTimerDisplay.isNegative}
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val doctorFound: StateFlow<Boolean> = onDemandRepository.getSessionFlow(OnDemandStatus.ONGOING)
        .map {
            Logger.d(TAG, "doctorFound, sessionId = ${it?.id}")
            Logger.d(TAG, "doctorFound, ${it}")
            // A session the user has left does not count as a found doctor.
            it != null && !it.isLeftByUser
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val pendingDoctorFlow: Flow<OnDemandSession?> = onDemandRepository.getSessionFlow(OnDemandStatus.PENDING_DOCTOR)

    /**
     * The banner shows only while the timer is known not to be expired and a pending-doctor
     * session exists. It starts as true until both sources emit.
     */
    val isOnDemandBannerShown: StateFlow<Boolean> = combine(
        isTimerExpired, pendingDoctorFlow
    ) { isExpired, pendingDoctor ->
        return@combine (isExpired == false && pendingDoctor != null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    /** Idle while there is no payment time, Tick each second until the search expiry, then Finished. */
    sealed class OnDemandDoctorTimerState {
        object Idle : OnDemandDoctorTimerState()
        data class Tick(val message: String) : OnDemandDoctorTimerState()
        object Finished : OnDemandDoctorTimerState()
    }

    /**
     * flatMapLatest cancels a running countdown whenever the payment time changes. It reads the
     * wall clock, not _currentTime, so it ticks without startSearchTimer.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val timerState: StateFlow<OnDemandDoctorTimerState> = paymentDateTime.flatMapLatest { payment ->
        flow {
            val end = payment?.plusMinutes(TOTAL_SEARCH_DURATION_MINUTES)
            if (end == null) {
                emit(OnDemandDoctorTimerState.Idle)
                return@flow
            }
            while (ZonedDateTime.now().isBefore(end)) {
                val left = Duration.between(ZonedDateTime.now(), end)
                // The text uses the minutes and seconds parts, so 7 minutes 5 seconds left becomes
                // "07:05".
                emit(OnDemandDoctorTimerState.Tick("%02d:%02d".format(left.toMinutesPart(), left.toSecondsPart())))
                delay(1_000)
            }
            emit(OnDemandDoctorTimerState.Finished)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, OnDemandDoctorTimerState.Idle)

    // No stored session field or push message carries a subject, so nothing sets this yet and it stays null.
    private val _onDemandSubject = MutableStateFlow<Event<String>?>(null)
    val onDemandSubject: StateFlow<Event<String>?> = _onDemandSubject.asStateFlow()

    /**
     * distinctUntilChanged runs before the name is wrapped, so a repeated emission of the same
     * name does not create a new Event.
     */
    val onDemandDoctorName: StateFlow<Event<String>?> = onDemandRepository.getLatestSessionFlow()
        .map { it?.doctor?.name }
        .distinctUntilChanged()
        .map { name -> name?.let { Event(it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val onDemandStatus: StateFlow<OnDemandStatus?> = onDemandRepository.getLatestSessionFlow()
        .map { it?.status }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _isSearchContinueAcked = MutableStateFlow(false)
    val isSearchContinueAcked: StateFlow<Boolean> = _isSearchContinueAcked.asStateFlow()

    companion object {
        private const val TAG = "OnDemandTimerViewModel"
        private const val FIRST_SEARCH_DURATION_MINUTES: Long = 5L
        private const val TOTAL_SEARCH_DURATION_MINUTES: Long = 10L
    }

    /**
     * This always uses the 10-minute mark, unlike timerExpiryTime, which may give the 5-minute
     * mark.
     */
    fun searchExpiryDateTime(): ZonedDateTime? {
        return paymentDateTime.value?.plusMinutes(TOTAL_SEARCH_DURATION_MINUTES)
    }

    fun setTimerExpired(isExpired: Boolean = true) {
        _isTimerExpired.update { isExpired }
    }

    /**
     * Returns false and launches nothing when there is no expiry or it has already been reached.
     * endTime is read once, so moving from the 5-minute stage to the 10-minute stage needs another
     * call.
     */
    fun startSearchTimer(): Boolean {
        Logger.d(TAG, "startSearchTimer")
        val now = ZonedDateTime.now()
        val endTime = timerExpiryTime.value
        Logger.d(TAG, "startSearchTimer, timerExpiryTime = $endTime")
        if (endTime == null || !now.isBefore(endTime)) {
            Logger.e(TAG, "expiry time (${endTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)}) is invalid")
            return false
        }

        // The clock is refreshed before the job starts so the display flows recompute at once, not
        // 100 ms later.
        _currentTime.update { ZonedDateTime.now() }
        _isTimerRunning.update { true }
        _isTimerExpired.update { false }

        // The loop advances _currentTime every 100 ms until endTime, then marks the timer stopped
        // and expired.
        searchTimerJob = viewModelScope.launch {
            while (ZonedDateTime.now().isBefore(endTime)) {
                // Update the current time every 100ms
                delay(100)
                _currentTime.update { ZonedDateTime.now() }
            }
            _isTimerRunning.update { false }
            _isTimerExpired.update { true }

            // Example: payment at 10:00 sets the cut-off at 10:09. A first stage ending at 10:05
            // saves nothing, while a second stage ending at 10:10 marks the session EXPIRED.
            val scheduleEnd = paymentDateTime.value?.plusMinutes(TOTAL_SEARCH_DURATION_MINUTES - 1)
            if (scheduleEnd != null && ZonedDateTime.now().isAfter(scheduleEnd)) {
                // The repository read and write run on the IO dispatcher as a child of the timer
                // job, so cancelling the timer job also cancels them.
                launch(Dispatchers.IO) {
                    val session = onDemandRepository.getLatestSession()?.let {
                        it.copy(status = OnDemandStatus.EXPIRED)
                    }
                    // A session with no id is not saved.
                    if (session?.id != null) {
                        Logger.d(TAG, "saveSession, onTimerExpired, session = $session")
                        onDemandRepository.saveSession(session)
                    }
                }
            }
        }

        return true
    }

    /**
     * The expired flag and _currentTime are left as they are, so the remaining time shown stops
     * changing.
     */
    fun stopTimer() {
        searchTimerJob?.cancel()
        searchTimerJob = null
        _isTimerRunning.update { false }
    }

    /**
     * With a null current time, timerExpiryTime gives the 10-minute mark and searchTimerDisplay
     * gives ZERO. So even with the flag cleared, isTimerExpired reports true until the clock is
     * set again.
     */
    fun resetTimer() {
        _currentTime.update { null }
        _isTimerRunning.update { false }
        _isTimerExpired.update { false }
    }
}
