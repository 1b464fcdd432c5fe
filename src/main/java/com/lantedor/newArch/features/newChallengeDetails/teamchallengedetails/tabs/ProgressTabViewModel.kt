/*
 * Drives a team challenge's progress tab by turning a few caller-set inputs into UI streams.
 * Callers push the challenge id, their team id, the sub-challenge list, a sub-challenge pick and a
 * leaderboard type into private MutableStateFlows. From these inputs the class derives the chosen
 * sub-challenge, the team's details for that sub-challenge's date range, a paged team leaderboard
 * and a five-entry preview. Until setChallengeId is called nothing loads, because the null start
 * value is filtered out; myTeamDetails also waits for setMyTeamId. Display metrics and the
 * caller's own rank are shared side state, written both by the paging callback and by
 * first5Members.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter.TeamLeaderboardFilterState
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote.MyTeamDataSource

import jakarta.inject.Inject

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * remoteApi and remoteApiV2 are used only to build each MyTeamDataSource, while
 * challengeRepository serves the non-paged team details and top-five calls.
 */
class ProgressTabViewModel @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val challengeRepository: ChallengeRepository,
) : BaseViewModel() {

    /**
     * Starts as null so that every flow built on challengeIdFlow stays idle until a real id
     * arrives.
     */
    private val _challengeId = MutableStateFlow<Int?>(null)
    val challengeIdFlow = _challengeId.filterNotNull()

    /**
     * Stays null until setMyTeamId is called, and myTeamDetails does not emit before then.
     */
    private val _myTeamId = MutableStateFlow<Int?>(null)
    val myTeamId = _myTeamId.asStateFlow()

    private val _subChallenges = MutableStateFlow<List<SubChallenge>>(emptyList())
    val subChallenges = _subChallenges.asStateFlow()

    /**
     * A null value means no explicit pick, so selectedSubChallenge falls back to the default,
     * latest-started or first entry.
     */
    private val _selectedSubChallengeId = MutableStateFlow<Int?>(null)
    val selectedSubChallengeId = _selectedSubChallengeId.asStateFlow()

    // Selected id first, then the default one, then the latest started one, then the first one
    val selectedSubChallenge = combine(
        _subChallenges,
        _selectedSubChallengeId
    ) { list, id ->
        list.find { it.id == id }?.let {
            return@combine it
        }
        list.find { it.is_default == true }?.let {
            return@combine it
        }
        // Sorting is descending by start_date, so among started entries the one with the latest
        // start wins. For example, if A started earlier than B and C has not started, B is chosen;
        // if none has started, the list's first entry is used. An empty list yields null.
        val subChallenge = list
            .filter { it.has_started == true }
            .sortedByDescending { it.start_date }
        subChallenge.firstOrNull() ?: list.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * ISO_LOCAL_DATE formats dates as yyyy-MM-dd, which is the form handed to getTeamDetails as
     * startDate and endDate.
     */
    private val localDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

    /**
     * combine emits only once all three inputs have a value; selectedSubChallenge is a StateFlow,
     * so it supplies null at once. A null sub-challenge sends null start and end dates.
     * flatMapLatest cancels an in-flight request whenever any input changes.
     */
    val myTeamDetails = combine(
        _challengeId.filterNotNull(),
        _myTeamId.filterNotNull(),
        selectedSubChallenge
    ) { challengeId, myTeamId, subChallenge ->
        Triple(challengeId, myTeamId, subChallenge)
    }.flatMapLatest { (challengeId, myTeamId, subChallenge) ->
        flow {
            // Loading is emitted before each request so the UI shows progress again after every
            // input change, not only on the first load.
            emit(Resource.loading())
            emit(
                challengeRepository.getTeamDetails(
                    challengeId = challengeId,
                    teamId = myTeamId,
                    startDate = subChallenge?.start_date?.format(localDateFormatter),
                    endDate = subChallenge?.end_date?.format(localDateFormatter)
                )
            )
        }

    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000),
        Resource.loading<TeamDetailsResponse>()
    )


    /**
     * The default is TOTAL_STEPS, and this single value keys both leaderboardData and
     * first5Members, so the two always show the same type.
     */
    private val _selectedMyTeamLeaderboardType =
        MutableStateFlow(TeamProgressLeaderboardType.TOTAL_STEPS)
    val selectedMyTeamLeaderboardType = _selectedMyTeamLeaderboardType.asStateFlow()

    /**
     * Written by both updateState and the first5Members success path, so whichever response
     * arrives last sets the columns shown.
     */
    private val _leaderboardDataDisplayMetrics =
        MutableStateFlow(emptyList<StandardLeaderboardDisplayMetric>())
    val leaderboardDataDisplayMetrics = _leaderboardDataDisplayMetrics.asStateFlow()

    /**
     * Only updateState writes this value, and a response without myRank leaves the earlier rank in
     * place rather than clearing it.
     */
    private val _leaderboardMyDetails = MutableStateFlow<TeamMember?>(null)
    val leaderboardMyDetails = _leaderboardMyDetails.asStateFlow()


    /**
     * Changing the challenge or the leaderboard type cancels the previous Pager and builds a new
     * one; the resulting stream is cached in viewModelScope.
     */
    val leaderboardData = (combine(
        challengeIdFlow,
        _selectedMyTeamLeaderboardType,
    ) { c, t -> c to t }
        .flatMapLatest { (challengeId, type) ->
            val pageSize = 10
            // The three branches differ only in the date range given to MyTeamDataSource: null and
            // null for the whole challenge, or the same date as both start and end for a single
            // day. Each branch passes updateState as the response callback.
            when (type) {
                TeamProgressLeaderboardType.TOTAL_STEPS -> {
                    Pager(
                        config = PagingConfig(pageSize = pageSize),
                        pagingSourceFactory = {
                            MyTeamDataSource(
                                remoteApi,
                                remoteApiV2, pageSize, challengeId, null, null,
                                onResponseReceived = ::updateState
                            )
                        }
                    ).flow
                }

                TeamProgressLeaderboardType.TODAYS_STEPS -> {
                    // The date is read from the device clock when the Pager is built, not for each
                    // page. The range therefore stays on that day until the challenge id or the
                    // type changes and rebuilds the flow.
                    val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                    Pager(
                        config = PagingConfig(pageSize),
                        pagingSourceFactory = {
                            MyTeamDataSource(
                                remoteApi,
                                remoteApiV2, pageSize, challengeId, today, today,
                                onResponseReceived = ::updateState
                            )
                        }
                    ).flow
                }

                TeamProgressLeaderboardType.YESTERDAYS_STEPS -> {
                    val yesterday =
                        LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
                    Pager(
                        config = PagingConfig(pageSize),
                        pagingSourceFactory = {
                            MyTeamDataSource(
                                remoteApi, remoteApiV2,
                                pageSize, challengeId, yesterday, yesterday,
                                onResponseReceived = ::updateState
                            )
                        }
                    ).flow
                }
            }
        } as Flow<PagingData<TeamLeaderboardDataHolder>>)
        .cachedIn(viewModelScope)

    /**
     * This flow uses the same keys as leaderboardData but makes one repository call for five
     * items, wrapped in Resource. It also passes through BaseViewModel's addGenericErrorHandler
     * before being shared.
     */
    val first5Members = combine(
        challengeIdFlow,
        _selectedMyTeamLeaderboardType
    ) { id, t -> id to t }
        .flatMapLatest { (challengeId, type) ->
            flow {
                emit(Resource.loading())
                val res = when (type) {
                    // The date handling mirrors leaderboardData: no range for the total, or today
                    // or yesterday as both the start and the end.
                    TeamProgressLeaderboardType.TOTAL_STEPS -> {
                        challengeRepository.getMyTeamLeaderboard(
                            challengeId = challengeId,
                            itemCount = 5,
                            startDate = null,
                            endDate = null
                        )
                    }

                    TeamProgressLeaderboardType.TODAYS_STEPS -> {
                        val today =
                            LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                        challengeRepository.getMyTeamLeaderboard(
                            challengeId = challengeId,
                            itemCount = 5,
                            startDate = today,
                            endDate = today
                        )
                    }

                    TeamProgressLeaderboardType.YESTERDAYS_STEPS -> {
                        val yesterday =
                            LocalDate.now().minusDays(1)
                                .format(DateTimeFormatter.ISO_LOCAL_DATE)
                        challengeRepository.getMyTeamLeaderboard(
                            challengeId = challengeId,
                            itemCount = 5,
                            startDate = yesterday,
                            endDate = yesterday
                        )
                    }
                }

                // Update standard metrics if it's a success
                if (res is Resource.Success) {
                    // Only a successful response with metadata replaces the display metrics;
                    // loading, failure or missing keys leave the previous metrics in place.
                    res.data?.metadata?.displayKeys?.let { keys ->
                        _leaderboardDataDisplayMetrics.update { keys.map { it.mapToStandard() } }
                    }
                }

                emit(res)
            }

        }.addGenericErrorHandler().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            Resource.loading<MyTeamTodayStepsResponse>()
        )


    /**
     * A StateFlow ignores a value equal to its current one, so setting the same id again triggers
     * no reload in any derived flow.
     */
    fun setChallengeId(id: Int) {
        _challengeId.update { id }
    }

    fun setMyTeamId(id: Int) {
        _myTeamId.update { id }
    }

    fun setSubChallenges(subChallenges: List<SubChallenge>) {
        _subChallenges.update { subChallenges }
    }

    /**
     * Passing null clears an explicit pick and returns selection to the fallback order in
     * selectedSubChallenge.
     */
    fun setSelectedSubChallengeId(id: Int?) {
        _selectedSubChallengeId.update { id }
    }

    /**
     * A type change restarts both the Pager and the top-five request through flatMapLatest.
     */
    fun setTeamProgressLeaderboardType(type: TeamProgressLeaderboardType) {
        this._selectedMyTeamLeaderboardType.update { type }
    }

    /**
     * Handles a filter result.
     * Updates both leaderboard type and sub challenge selection
     */
    fun handleFilterResult(result: TeamLeaderboardFilterState) {
        // Update leaderboard type if provided
        result.type?.let { setTeamProgressLeaderboardType(it) }

        // Update sub challenge selection if provided
        result.subChallengeId?.let { setSelectedSubChallengeId(it) }
    }

    /**
     * Passed to every MyTeamDataSource as onResponseReceived, so it runs on responses from the
     * paged leaderboard. A null metadata or myRank leaves the matching state unchanged.
     */
    private fun updateState(res: MyTeamTodayStepsResponse) {
        res.metadata?.displayKeys?.let { keys ->
            _leaderboardDataDisplayMetrics.update { keys.map { it.mapToStandard() } }
        }

        res.myRank?.let { myRank ->
            _leaderboardMyDetails.update { myRank }
        }
    }

}
