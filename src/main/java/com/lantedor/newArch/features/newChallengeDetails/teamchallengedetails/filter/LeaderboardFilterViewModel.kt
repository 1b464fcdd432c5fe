/*
 * Holds the choices of a leaderboard filter screen as separate state flows and merges them onto a
 * starting filter state. initialize supplies that starting state, along with the sub-challenge and
 * category lists, and must come first, since every merged value is null until an input state
 * exists. The setters record user overrides, and resetToDefault clears some or all of them.
 * filterState publishes the merged state while observed, and getResult builds the final state from
 * the current values on demand.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.response.CategoryOptions
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class LeaderboardFilterViewModel @Inject constructor() : BaseViewModel() {

    private val _subChallenges = MutableStateFlow<List<SubChallenge>>(emptyList())
    val subChallenges: StateFlow<List<SubChallenge>> = _subChallenges.asStateFlow()

    private val _categoryOptions = MutableStateFlow<List<CategoryOptions>>(emptyList())
    val categoryOptions: StateFlow<List<CategoryOptions>> = _categoryOptions.asStateFlow()

    /**
     * Base state from initialize; its subtype decides which fields the merges in filterState and
     * getResult touch.
     */
    private val _inputState = MutableStateFlow<LeaderboardFilterState?>(null)
    val inputState: StateFlow<LeaderboardFilterState?> = _inputState.asStateFlow()

    /**
     * A null in this and the other override flows means no choice was made, so the merge keeps the
     * input state's value.
     */
    private val _teamLeaderboardType = MutableStateFlow<TeamLeaderboardTabType?>(null)
    val teamLeaderboardType: StateFlow<TeamLeaderboardTabType?> = _teamLeaderboardType.asStateFlow()

    private val _teamLeaderboardProgressType = MutableStateFlow<TeamProgressLeaderboardType?>(null)
    val teamLeaderboardProgressType: StateFlow<TeamProgressLeaderboardType?> = _teamLeaderboardProgressType.asStateFlow()

    /**
     * Explicit pick that may be absent from the list; then selectedSubChallenge falls through its
     * defaults, e.g. id 7 with no match and no default entry picks the started entry with the
     * latest start_date.
     */
    private val _selectedSubChallengeId = MutableStateFlow<Int?>(null)
    val selectedSubChallengeId: StateFlow<Int?> = _selectedSubChallengeId.asStateFlow()

    // Selected id, else the default sub-challenge, else the latest started one, else the first
    val selectedSubChallenge: StateFlow<SubChallenge?> =
        combine(_subChallenges, _selectedSubChallengeId) { list, id ->
            list.find { it.id == id }
                ?: list.find { it.is_default == true }
                ?: list.filter { it.has_started == true }.sortedByDescending { it.start_date }.firstOrNull()
                ?: list.firstOrNull()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _selectedCategoryId = MutableStateFlow<Int?>(null)
    val selectedCategoryId: StateFlow<Int?> = _selectedCategoryId.asStateFlow()

    /**
     * Emits only while collected, keeping upstream alive five seconds after the last collector
     * leaves; the team branch ignores the tab type and category overrides.
     */
    val filterState: StateFlow<LeaderboardFilterState?> =
        combine(
            _inputState,
            _teamLeaderboardType,
            _teamLeaderboardProgressType,
            selectedSubChallenge,
            _selectedCategoryId
        ) { state, type, progressType, challenge, categoryId ->
            when (state) {
                // Before initialize there is nothing to merge onto, so the result stays null
                // whatever the overrides hold.
                null -> null

                is TeamLeaderboardFilterState -> state.copy(
                    progressType ?: state.type, challenge?.id ?: state.subChallengeId
                )

                is GlobalLeaderboardFilterState -> state.copy(
                    type = type ?: state.type,
                    subChallengeId = challenge?.id ?: state.subChallengeId,
                    categoryId = categoryId ?: state.categoryId,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)


    fun initialize(
        state: LeaderboardFilterState,
        subChallenges: List<SubChallenge>,
        categoryOptions: List<CategoryOptions> = emptyList(),
    ) {
        _inputState.value = state
        // A null id here leaves any earlier selection in place rather than clearing it.
        state.subChallengeId?.let { setSelectedSubChallengeId(it) }
        (state as? GlobalLeaderboardFilterState)?.categoryId?.let {
            setSelectedCategoryId(it)
        }
        // Lists are set after the ids, so selectedSubChallenge resolves against an empty list
        // first and yields null, then re-resolves once the list is filled.
        _subChallenges.value = subChallenges
        _categoryOptions.value = categoryOptions

    }

    fun setTeamLeaderboardType(type: TeamLeaderboardTabType) {
        _teamLeaderboardType.value = type
    }

    fun setTeamLeaderboardProgressType(type: TeamProgressLeaderboardType) {
        _teamLeaderboardProgressType.value = type
    }

    fun setSelectedSubChallengeId(id: Int) {
        _selectedSubChallengeId.value = id
    }

    fun setSelectedCategoryId(id: Int) {
        _selectedCategoryId.value = id
    }

    /**
     * ALL or null clears every override; each other mode clears only the one its screen edits and
     * leaves the rest.
     */
    fun resetToDefault(launchMode: LeaderboardFilterLaunch?) {
        when (launchMode) {
            LeaderboardFilterLaunch.ALL, null -> {
                _teamLeaderboardType.value = null
                _teamLeaderboardProgressType.value = null
                _selectedSubChallengeId.value = null
                _selectedCategoryId.value = null
            }

            LeaderboardFilterLaunch.TYPE -> {
                _teamLeaderboardType.value = null
            }

            LeaderboardFilterLaunch.SUBCHALLENGE -> {
                _selectedSubChallengeId.value = null
            }

            LeaderboardFilterLaunch.CATEGORY -> {
                _selectedCategoryId.value = null
            }
        }
    }

    /**
     * Reads the flows directly, so it works whether or not filterState is being collected.
     */
    fun getResult(): LeaderboardFilterState? {
        return when (val state = inputState.value) {
            null -> null
            is GlobalLeaderboardFilterState -> {
                // For the sub-challenge, an explicit id wins, then the resolved default from
                // selectedSubChallenge, then the input value, so after a SUBCHALLENGE reset the
                // default chain decides.
                state.copy(
                    type = _teamLeaderboardType.value ?: state.type,
                    subChallengeId = _selectedSubChallengeId.value
                        ?: selectedSubChallenge.value?.id ?: state.subChallengeId,
                    categoryId = _selectedCategoryId.value ?: state.categoryId
                )
            }

            is TeamLeaderboardFilterState -> {
                // Uses only an explicit sub-challenge id or the input's, without the default chain
                // that the global branch consults.
                state.copy(
                    type = _teamLeaderboardProgressType.value ?: state.type,
                    subChallengeId = _selectedSubChallengeId.value ?: state.subChallengeId
                )
            }
        }
    }
}
