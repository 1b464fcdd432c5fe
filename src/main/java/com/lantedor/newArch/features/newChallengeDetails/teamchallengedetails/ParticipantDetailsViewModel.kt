/*
 * Holds the state for a screen showing one participant's details in a team challenge. The caller
 * passes the challenge id, user id and sub-challenge list through initialize, and the current
 * selection is resolved to a single sub-challenge. participantDetails combines both ids with that
 * sub-challenge. On each change it drops any running load, emits loading, then emits the
 * repository result for the sub-challenge's date range. Nothing loads until both ids are non-null,
 * and both derived flows stay active for 5 seconds after the last subscriber leaves.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamChallengeParticipantDetailsResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import jakarta.inject.Inject
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class ParticipantDetailsViewModel @Inject
    constructor(internal val repo: ChallengeRepository) : BaseViewModel() {

    private val _challengeId = MutableStateFlow<Int?>(null)
    private val _userId = MutableStateFlow<Long?>(null)
    private val _subChallenges = MutableStateFlow<List<SubChallenge>>(emptyList())

    // Initially null to auto-select "Current"
    private val _selectedSubChallengeId = MutableStateFlow<Int?>(null)
    val selectedSubChallengeId = _selectedSubChallengeId.asStateFlow()

    // Picks the first match in this order: the selected id, the default entry, the started entry
    // with the latest start_date, then the first entry. With no selection, no default, and entries
    // A (started), B (started later) and C (not started), this yields B. If the selected id is not
    // in the list, the same fallback applies.
    val selectedSubChallenge: StateFlow<SubChallenge?> = combine(
        _subChallenges,
        _selectedSubChallengeId
    ) { list, selectedId ->
        list.find { it.id == selectedId }
            ?: list.find { it.is_default == true }
            ?: list.filter { it.has_started == true }
                .sortedByDescending { it.start_date }
                .firstOrNull()
            ?: list.firstOrNull() // Fallback for all-future challenges
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val localDateFormatter by lazy {
        DateTimeFormatter.ISO_LOCAL_DATE
    }

    val participantDetails: StateFlow<Resource<TeamChallengeParticipantDetailsResponse>> =
        (
            combine(
                _challengeId.filterNotNull(),
                _userId.filterNotNull(),
                selectedSubChallenge
            ) { id, uId, sub -> Triple(id, uId, sub) }
                .transformLatest { (id, uId, sub) ->
                    val start = sub?.start_date
                    val end = sub?.end_date
                    emitAll(flow {
                        emit(Resource.loading())
                        emit(
                            repo.getTeamChallengeParticipantDetails(
                                id, uId,
                                start?.format(localDateFormatter),
                                end?.format(localDateFormatter)
                            )
                        )
                    })
                }
        ).addGenericErrorHandler().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    // Each update can trigger the combined flow separately. A load may start before the
    // sub-challenge resolves, but the resolved value cancels it through transformLatest. A null
    // list becomes empty, so the selection stays null.
    fun initialize(challengeId: Int, userId: Long, subChallenges: List<SubChallenge>?) {
        _challengeId.update { challengeId }
        _userId.update { userId }
        _subChallenges.update { subChallenges ?: emptyList() }
    }

    // Passing null brings back automatic selection through the fallback chain in
    // selectedSubChallenge.
    fun setSelectedSubChallengeId(id: Int?) {
        _selectedSubChallengeId.update { id }
    }
}
