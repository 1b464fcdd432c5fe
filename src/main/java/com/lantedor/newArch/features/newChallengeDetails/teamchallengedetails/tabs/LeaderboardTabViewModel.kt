/*
 * Drives a challenge leaderboard screen from a few selections: challenge id, team or individual
 * tab, sub-challenge list and chosen id, and category id. Setter functions write these state
 * flows, and combine plus flatMapLatest turn each change into a new paged leaderboard and new
 * top-ten requests, dropping the work for the old selection. The resolved sub-challenge supplies
 * the start and end dates for the team pages and both top-ten requests, while the paged individual
 * list sends no dates. Paging callbacks and successful top-ten responses all write the shared
 * display metrics, so the last response to arrive decides them. Nothing loads until setChallengeId
 * is called.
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
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalIndividualLeaderboardResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote.GlobalIndividualDataSource
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote.GlobalTeamDataSource
import jakarta.inject.Inject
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

/**
 * remoteApi and remoteApiV2 go only to the paging sources, while challengeRepository serves only
 * the top-ten requests.
 */
class LeaderboardTabViewModel @Inject constructor(
    private val remoteApi: ChallengeRemoteApi,
    private val remoteApiV2: ChallengeRemoteApiV2,
    private val challengeRepository: ChallengeRepository
) : BaseViewModel() {

    // --- State Flows for configuration and selection ---
    private val _challengeId = MutableStateFlow<Int?>(null)
    /**
     * Null is filtered out, so every flow combined from this one waits for setChallengeId, because
     * combine emits nothing until each input has emitted once.
     */
    val challengeIdFlow: Flow<Int> = _challengeId.filterNotNull()

    /**
     * Starts on TEAM, so the paged list shows teams until setTeamLeaderboardType changes it.
     */
    private val _selectedLeaderboardType = MutableStateFlow(TeamLeaderboardTabType.TEAM)
    val selectedLeaderboardType: StateFlow<TeamLeaderboardTabType> = _selectedLeaderboardType.asStateFlow()

    private val _subChallenges = MutableStateFlow<List<SubChallenge>>(emptyList())
    val subChallenges: StateFlow<List<SubChallenge>> = _subChallenges.asStateFlow()

    /**
     * Null means no category is chosen, and the value is passed unchanged to the paging sources
     * and the repository.
     */
    private val _selectedCategoryId = MutableStateFlow<Int?>(null)
    val selectedCategoryId: StateFlow<Int?> = _selectedCategoryId.asStateFlow()

    private val _selectedSubChallengeId = MutableStateFlow<Int?>(null)
    /**
     * The resolution below tries these in order: the item whose id equals this value, the first
     * item with is_default true, the started item with the latest start_date, and then the first
     * item. An empty list yields null. For example, with no selection, no default and two started
     * items, the one with the later start date wins.
     */
    val selectedSubChallengeId: StateFlow<Int?> = _selectedSubChallengeId.asStateFlow()

    // Derived flow for the currently selected sub-challenge object
    val selectedSubChallenge: StateFlow<SubChallenge?> = combine(
        _subChallenges,
        _selectedSubChallengeId
    ) { subChallenges, selectedId ->
        subChallenges.firstOrNull { it.id == selectedId }
            ?: subChallenges.firstOrNull { it.is_default == true }
            ?: subChallenges.filter { it.has_started == true }
                .sortedByDescending { it.start_date }
                .firstOrNull()
            ?: subChallenges.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // --- Common State Flows ---
    private val _leaderboardViewMetrics = MutableStateFlow<List<StandardLeaderboardDisplayMetric>>(emptyList())
    /**
     * Each write replaces the whole list with the mapped displayKeys of a response. A response
     * without metadata or keys leaves the previous list in place.
     */
    val leaderboardViewMetrics: StateFlow<List<StandardLeaderboardDisplayMetric>> = _leaderboardViewMetrics.asStateFlow()

    private val _myDetails = MutableStateFlow<TeamLeaderboardDataHolder?>(null)
    /**
     * Holds the caller's own row: myTeamRank from team pages or myRank from individual pages.
     * Unlike the metrics, it is overwritten even when the response gives null.
     */
    val myDetails: StateFlow<TeamLeaderboardDataHolder?> = _myDetails.asStateFlow()

    /**
     * ISO_LOCAL_DATE formats the sub-challenge dates as year-month-day strings separated by
     * dashes.
     */
    private val localDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

    // --- Paged Leaderboard Data (Team & Individual) ---
    val displayedLeaderboard: Flow<PagingData<TeamLeaderboardDataHolder>> = combine(
        _selectedLeaderboardType,
        challengeIdFlow,
        selectedSubChallenge,
        _selectedCategoryId
    ) { type, challengeId, subChallenge, categoryId ->
        // Combine all necessary inputs into a single object to be processed below
        arrayOf<Any?>(type, challengeId, subChallenge, categoryId)
    }.flatMapLatest { params ->
        val type = params[0] as TeamLeaderboardTabType
        // The casts recover the types lost by packing the values into an array. subChallenge and
        // categoryId use safe casts because null is valid for them.
        val challengeId = params[1] as Int
        val subChallenge = params[2] as? SubChallenge
        val categoryId = params[3] as? Int
        // The same value sets the Pager page size and is passed to the data source, so both agree
        // on how many rows a page holds.
        val pageSize = 10
        when (type) {
            // Each new selection builds a new Pager, and flatMapLatest stops collecting the
            // previous one. cachedIn keeps loaded pages in viewModelScope, so a new collector
            // receives them without reloading.
            TeamLeaderboardTabType.TEAM -> Pager(
                PagingConfig(pageSize = pageSize),
                pagingSourceFactory = {
                    GlobalTeamDataSource(
                        remoteApi,
                        remoteApiV2,
                        challengeId,
                        subChallenge?.start_date?.format(localDateFormatter),
                        subChallenge?.end_date?.format(localDateFormatter),
                        pageSize,
                        categoryId
                    ) {
                        // The data source calls this with the responses it receives, so loading
                        // pages also updates the shared state. The display keys change only when
                        // present.
                        it.metadata?.displayKeys?.let { keys ->
                            _leaderboardViewMetrics.value = keys.map { key -> key.mapToStandard() }
                        }
                        _myDetails.value = it.myTeamRank
                    }
                }
            ).flow.cachedIn(viewModelScope)

            // Both dates are passed as null here, so these pages ignore the sub-challenge period.
            // A sub-challenge change still rebuilds the pager, because selectedSubChallenge
            // remains an input.
            TeamLeaderboardTabType.INDIVIDUAL -> Pager(
                PagingConfig(pageSize = pageSize),
                pagingSourceFactory = {
                    GlobalIndividualDataSource(
                        remoteApi,
                        remoteApiV2,
                        challengeId,
                        null,
                        null,
                        pageSize,
                        categoryId
                    ) {
                        // Update view metrics and "my rank" from the network response
                        it.metadata?.displayKeys?.let { keys ->
                            _leaderboardViewMetrics.value = keys.map { key -> key.mapToStandard() }
                        }
                        // myRank replaces myTeamRank here, so after a tab switch myDetails holds
                        // the other kind of row once the new source responds.
                        _myDetails.value = it.myRank
                    }
                }
            ).flow.cachedIn(viewModelScope)
        }
    } as Flow<PagingData<TeamLeaderboardDataHolder>>


    // --- Data for First 10 Items (Non-Paged Views) ---
    // Individual
    val first10Individual: StateFlow<Resource<TeamChallengeGlobalIndividualLeaderboardResponse>> =
        combine(
            challengeIdFlow,
            selectedSubChallenge,
            _selectedCategoryId
        ) { challengeId, subChallenge, categoryId ->
            Triple(challengeId, subChallenge, categoryId)
        }.flatMapLatest { (challengeId, subChallenge, categoryId) ->
            flow {
                // Loading is emitted first, so observers drop the previous result while the
                // request for the new selection runs. flatMapLatest cancels this block if the
                // selection changes before the response arrives.
                emit(Resource.loading())
                val result = challengeRepository.getGlobalIndividualLeaderboard(
                    challengeId,
                    startDate = subChallenge?.start_date?.format(localDateFormatter),
                    endDate = subChallenge?.end_date?.format(localDateFormatter),
                    itemCount = 10,
                    categoryId = categoryId
                )
                // Update view metrics if successful
                if (result is Resource.Success) {
                    // Only a success touches the metrics. Errors are still emitted below but keep
                    // the last known metrics.
                    result.data?.metadata?.displayKeys?.let { keys ->
                        _leaderboardViewMetrics.value = keys.map { key -> key.mapToStandard() }
                    }
                }
                emit(result)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    // Team
    val first10Team: StateFlow<Resource<TeamChallengeGlobalLeaderboardResponse>> =
        combine(
            challengeIdFlow,
            selectedSubChallenge,
            _selectedCategoryId
        ) { challengeId, subChallenge, categoryId ->
            Triple(challengeId, subChallenge, categoryId)
        }.flatMapLatest { (challengeId, subChallenge, categoryId) ->
            flow {
                // While each has a collector, both top-ten flows re-request on every challenge,
                // sub-challenge or category change, whichever tab is selected, since the tab type
                // is not among their inputs.
                emit(Resource.loading())
                val result = challengeRepository.getGlobalLeaderboard(
                    challengeId,
                    startDate = subChallenge?.start_date?.format(localDateFormatter),
                    endDate = subChallenge?.end_date?.format(localDateFormatter),
                    itemCount = 10,
                    categoryId = categoryId
                )
                // Update view metrics if successful
                if (result is Resource.Success) {
                    result.data?.metadata?.displayKeys?.let { keys ->
                        _leaderboardViewMetrics.value = keys.map { key -> key.mapToStandard() }
                    }
                }
                emit(result)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())


    // --- Public Functions to Update State ---
    fun setChallengeId(id: Int) {
        // StateFlow ignores a value equal to the current one, so setting the same id again
        // triggers no reload.
        _challengeId.value = id
    }

    fun setTeamLeaderboardType(type: TeamLeaderboardTabType) {
        _selectedLeaderboardType.value = type
    }

    fun setSubChallenges(subChallenges: List<SubChallenge>) {
        // Replacing the list re-resolves selectedSubChallenge. If it resolves to an equal item,
        // its StateFlow does not re-emit, so nothing reloads.
        _subChallenges.value = subChallenges
    }

    fun setSelectedCategoryId(categoryId: Int?) {
        _selectedCategoryId.value = categoryId
    }

    fun setSelectedSubChallengeId(subChallengeId: Int?) {
        // Passing null returns to the default resolution: the default item, then the latest
        // started one, then the first.
        _selectedSubChallengeId.value = subChallengeId
    }

}
