/*
 * Loads one team's details for a challenge, limited to the dates of a chosen sub-challenge, and
 * exposes them as a state flow for the screen. The host calls initialize first, then may change
 * the list or the pick with the two setters. The resolved sub-challenge comes from the list and
 * the pick, and each new combination of ids and resolved sub-challenge starts a fresh request.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import jakarta.inject.Inject
import java.time.format.DateTimeFormatter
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

class TeamDetailsViewModel @Inject constructor(
    private val repo: ChallengeRepository
) : BaseViewModel() {

    /**
     * Null until initialize runs, and filterNotNull holds back teamDetails until then.
     */
    private val _challengeId = MutableStateFlow<Int?>(null)
    private val _teamId = MutableStateFlow<Int?>(null)
    private val _subChallenges = MutableStateFlow<List<SubChallenge>>(emptyList())
    val subChallenges: StateFlow<List<SubChallenge>> = _subChallenges.asStateFlow()
    /**
     * The resolved sub-challenge is a StateFlow, so setting a list or id that resolves to an equal
     * sub-challenge triggers no new request.
     */
    private val _selectedSubChallengeId = MutableStateFlow<Int?>(null)
    val selectedSubChallengeId: StateFlow<Int?> = _selectedSubChallengeId.asStateFlow()

    // Explicit selection, then the default one, then the latest started one, then the first
    val selectedSubChallenge = combine(_subChallenges, _selectedSubChallengeId) { list, selectedId ->
        list.firstOrNull { it.id == selectedId }
            ?: list.firstOrNull { it.is_default == true }
            ?: list.filter { it.has_started == true }
                .sortedByDescending { it.start_date }
                .firstOrNull()
            ?: list.firstOrNull()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val localDateFormatter by lazy { DateTimeFormatter.ISO_LOCAL_DATE }


    fun setSubChallenges(subChallenges: List<SubChallenge>) {
        _subChallenges.update { subChallenges }
    }

    fun setSelectedSubChallengeId(id: Int?) {
        _selectedSubChallengeId.update { id }
    }

    /**
     * The selected id is kept; a null list becomes empty, so no sub-challenge resolves and the
     * request goes out without dates.
     */
    fun initialize(challengeId: Int, teamId: Int, subChallenges: List<SubChallenge>?) {
        _challengeId.update { challengeId }
        _teamId.update { teamId }
        _subChallenges.update { subChallenges ?: emptyList() }
    }

    /**
     * flatMapLatest cancels an unfinished request when the inputs change, so only the newest
     * result reaches the screen.
     */
    val teamDetails: StateFlow<Resource<TeamDetailsResponse>> = (
        combine(
            _challengeId.filterNotNull(),
            _teamId.filterNotNull(),
            selectedSubChallenge
        ) { challengeId, teamId, subChallenge ->
            Triple(challengeId, teamId, subChallenge)
        }.flatMapLatest { (challengeId, teamId, subChallenge) ->
            flow {
                // Loading is shown before every request, not only the first.
                emit(Resource.loading())

                // The date is formatted as an ISO date without a time part.
                val start = subChallenge?.start_date?.format(localDateFormatter)
                val end = subChallenge?.end_date?.format(localDateFormatter)

                emit(repo.getTeamDetails(challengeId, teamId, start, end))
            }
        }
    ).addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())
}
