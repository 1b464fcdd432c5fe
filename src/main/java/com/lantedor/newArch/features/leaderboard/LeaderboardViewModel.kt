/*
 * Drives a month-by-month leaderboard in which a Calendar holds the displayed month. Each load
 * does three things: it publishes that month, it recomputes whether the previous and next arrows
 * are disabled, and it attaches the repository's LiveData for that month to the single
 * getLeaderboard mediator. The arrow handlers shift the Calendar and then reload, so currentDate
 * is state that every path reads. When a successful result has no top entries, the view is also
 * told whether the month is the current one.
 */
package com.lantedor.newArch.features.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.LeaderboardRepository
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.models.Leaderboard
import com.lantedor.oldArch.common.utils.DateTimeUtilsX

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class LeaderboardViewModel @Inject constructor(
    private val leaderboardRepository: LeaderboardRepository,
    userInfoRepository: UserInfoRepository,
    userManager: UserManager
) : BaseViewModel() {

    /**
     * Starts at now. add() on MONTH keeps the day of month but clamps it, so the 31st moved into a
     * 30-day month becomes the 30th and stays there when moving back.
     */
    private val currentDate = Calendar.getInstance()
    val showCurrentDate = MutableLiveData<Event<Date>>()
    val showCalculationInProgress = MutableLiveData<Event<Boolean>>()

    /**
     * This is the lower bound for the previous arrow. It defaults to now, so unless it is set
     * before the first load, that arrow starts disabled.
     */
    var minDate = Date()

    val getLeaderboard = MediatorLiveData<Resource<Leaderboard>>()
    /**
     * Holds the currently attached month source so that the next load can detach it.
     */
    private var leaderboardSource: LiveData<*>? = null

    val isPrevMonthDisabled = MutableLiveData<Event<Boolean>>()
    val isNextMonthDisabled = MutableLiveData<Event<Boolean>>()

    val featureEnabledUsecase = CheckFeatureEnabledUsecase(userInfoRepository, userManager, viewModelScope, { it.isLeaderboardEnabled })

    init {
        // Registered once at construction, so the base error handling sees the results of every
        // month, which all flow through this mediator.
        addGenericErrorHandlerFromResource(getLeaderboard)
    }

    fun loadLeaderboard() {
        loadLeaderboard(currentDate.time)
    }

    private fun loadLeaderboard(date: Date) {
        // This is setValue, so it must run on the main thread.
        showCurrentDate.value = Event(date)
        checkMinMaxDate()
        // The request carries a day-precision string of the full date, not only its year and
        // month.
        val dateString = DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd")
        val leaderboardPage = leaderboardRepository.getLeaderboard(dateString)
        // Removing before adding lets the mediator accept this source again. The earlier month's
        // source is detached too, so its late result cannot replace this month's.
        leaderboardSource?.let { getLeaderboard.removeSource(it) }
        getLeaderboard.removeSource(leaderboardPage)
        leaderboardSource = leaderboardPage
        getLeaderboard.addSource(leaderboardPage) {
            // Every emission, including loading or error ones, is forwarded before the empty-list
            // check below.
            getLeaderboard.value = it
            if (it is Resource.Success) {
                val leaderboardList = it.data?.topInLeaderboard
                if (leaderboardList == null || leaderboardList.isEmpty()) {
                    // process deeper to know what we need to show.
                    val calendar = Calendar.getInstance()
                    // This reads currentDate rather than the date argument; they match because
                    // every caller passes currentDate.time.
                    if (currentDate[Calendar.YEAR] == calendar[Calendar.YEAR] &&
                        currentDate[Calendar.MONTH] == calendar[Calendar.MONTH]
                    ) {
                        // caller opened the leaderboard for the current date. let's show the calc indicator.
                        showCalculationInProgress.value = Event(true)
                    } else
                        showCalculationInProgress.value = Event(false)
                }
            }
        }
    }

    private fun checkMinMaxDate() {
        val cal = Calendar.getInstance()
        cal.time = minDate
        // Year and month are compared each on their own, with zero-based months. If minDate is in
        // month 2, a currentDate in month 2 of the same year disables the arrow, and month 3
        // enables it.
        if (currentDate.get(Calendar.YEAR) <= cal.get(Calendar.YEAR)
            && currentDate.get(Calendar.MONTH) <= cal.get(Calendar.MONTH)
        )
            isPrevMonthDisabled.value = Event(true)
        else
            isPrevMonthDisabled.value = Event(false)
        // The same test is made against today, so the next arrow is disabled from the current
        // month onward.
        if (currentDate.get(Calendar.YEAR) >= Calendar.getInstance().get(Calendar.YEAR) &&
            currentDate.get(Calendar.MONTH) >= Calendar.getInstance().get(Calendar.MONTH)
        ) isNextMonthDisabled.value = Event(true)
        else isNextMonthDisabled.value = Event(false)
    }

    fun onNextMonthClicked() {
        // Nothing checks the disabled flags here; they are only published, and a click moves
        // currentDate regardless.
        currentDate.add(Calendar.MONTH, 1)
        loadLeaderboard(currentDate.time)
    }

    fun onPrevMonthClicked() {
        currentDate.add(Calendar.MONTH, -1)
        loadLeaderboard(currentDate.time)
    }
}
