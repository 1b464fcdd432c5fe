/*
 * Tracks one month through a mutable Calendar and loads that month's leaderboard from the
 * repository. The no-argument loadLeaderboard and the month buttons both go through the private
 * loadLeaderboard. That method publishes the shown date, recomputes whether the previous and next
 * buttons are disabled, and swaps the MediatorLiveData over to the repository's new LiveData.
 * Results flow out through getLeaderboard, whose failures are registered with the base class's
 * generic error handler. One-shot Event values flag an empty result for the current month. minDate
 * should be set before the first load, since it bounds the previous-month button.
 */
package com.lantedor.bookdoc.newArch.features.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.LeaderboardRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.Event
import com.lantedor.bookdoc.newArch.models.Leaderboard
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class LeaderboardViewModel @Inject constructor(private val leaderboardRepository : LeaderboardRepository) : BaseViewModel()
{
	/**
	 * Mutated in place by the month buttons; it keeps today's day and time, so each request
	 * carries a full day within the shown month.
	 */
	private val currentDate: Calendar = Calendar.getInstance()
	val showCurrentDate = MutableLiveData<Event<Date>>()
	val showCalculationInProgress = MutableLiveData<Event<Boolean>>()
	/**
	 * Lower bound for going back, compared by year and month only; its default of now disables the
	 * previous button until it is set.
	 */
	var minDate: Date = Date()
	
	val getLeaderboard = MediatorLiveData<Resource<Leaderboard>>()
	/**
	 * Remembers the last attached repository LiveData so the next load can detach it.
	 */
	private var leaderboardSource: LiveData<*>? = null
	
	init {
		
		addGenericErrorHandlerFromResource(getLeaderboard)
		
	}
	
	
	fun loadLeaderboard()
	{
		loadLeaderboard(currentDate.time)
		
	}
	
	val isPrevMonthDisabled = MutableLiveData<Event<Boolean>>()
	val isNextMonthDisabled = MutableLiveData<Event<Boolean>>()
	
	private fun loadLeaderboard(date: Date)
	{
		showCurrentDate.value = Event(date)
		checkMinMaxDate()
		// The full day is sent as a yyyy-MM-dd string, not only the month.
		val leaderboard = leaderboardRepository.getLeaderboard(DateTimeUtilsX.formatDateIntoString(date, "yyyy-MM-dd"))
		// Removing first stops a repeated addSource of the same LiveData from throwing; the
		// source from the earlier load is detached as well.
		leaderboardSource?.let { getLeaderboard.removeSource(it) }
		getLeaderboard.removeSource(leaderboard)
		leaderboardSource = leaderboard
		getLeaderboard.addSource(leaderboard)
		{
			// Every emission, including loading and error, is forwarded before the empty-list
			// check.
			getLeaderboard.value = it
			if (it is Resource.Success)
			{
				// A null or empty top list emits true only when the shown month is the system's
				// current month, and false for other months; a non-empty list emits nothing.
				if (it.data?.topInLeaderboard.isNullOrEmpty())
				{
					val systemDate = Calendar.getInstance()
					if (currentDate.get(Calendar.YEAR) == systemDate.get(Calendar.YEAR) && currentDate.get(Calendar.MONTH) == systemDate.get(
							Calendar.MONTH
						)
					)
					{
						showCalculationInProgress.value = Event(true)
					}
					else
					{
						showCalculationInProgress.value = Event(false)
					}
				}
			}
		}
	}
	
	
	private fun checkMinMaxDate()
	{
		val minDateCalendar: Calendar = Calendar.getInstance()
		minDateCalendar.time = this@LeaderboardViewModel.minDate
		// Example: with minDate in March and currentDate in March of the same year, both checks
		// hold and the previous button is disabled; April enables it.
		if (currentDate.get(Calendar.YEAR) <= minDateCalendar.get(Calendar.YEAR) && currentDate.get(Calendar.MONTH) <= minDateCalendar.get(
				Calendar.MONTH
			)
		)
		{
			isPrevMonthDisabled.value = Event(true)
		}
		else
		{
			isPrevMonthDisabled.value = Event(false)
		}
		// Disables moving past the system's current month; the clock is read separately for the
		// year and for the month.
		if (currentDate.get(Calendar.YEAR) >= Calendar.getInstance()
				.get(Calendar.YEAR) && currentDate.get(Calendar.MONTH) >= Calendar.getInstance()
				.get(Calendar.MONTH)
		)
		{
			isNextMonthDisabled.value = Event(true)
		}
		else
		{
			isNextMonthDisabled.value = Event(false)
		}
	}
	
	fun onNextMonthClicked()
	{
		// Calendar rolls the year and clamps the day, so January 31 plus one month becomes the
		// last day of February.
		currentDate.add(Calendar.MONTH, 1)
		loadLeaderboard(currentDate.time)
	}
	
	fun onPrevMonthClicked()
	{
		currentDate.add(Calendar.MONTH, -1)
		loadLeaderboard(currentDate.time)
	}
	
	
}
