/*
 * Holds the state for a team challenge details screen, all derived from the challenge details
 * passed to setChallengeDetails. The challenge id from those details drives a paged member list.
 * The same details, together with locally cleared member ids, drive a full member list that is
 * fetched, sorted with the lead first and then by name, and narrowed again by the search query.
 * Member removal, team name edits and photo uploads go through the repository and are published as
 * Resource results split into success, failure and loading events. Neither member list loads until
 * details with a challenge are set.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lantedor.newArch.data.remote.NetworkError
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApi
import com.lantedor.newArch.data.remote.cycling.ChallengeRemoteApiV2
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeAllMembersResponse
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.newArch.data.remote.models.response.TeamChallengeResponse
import com.lantedor.newArch.data.remote.models.response.TeamMemberAllMembers
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.remote.AllMembersDataSource
import com.lantedor.newArch.models.Event
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import com.lantedor.oldArch.common.utils.Logger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeamChallengeViewModel @Inject constructor(
    internal val remoteApi: ChallengeRemoteApi,
    internal val remoteApiV2: ChallengeRemoteApiV2,
    internal val challengeRepository: ChallengeRepository,
) : BaseViewModel() {

    private val _challengeDetails = MutableStateFlow<ChallengeDetailsResponse?>(null)
    val challengeDetails = _challengeDetails.asStateFlow()
    /**
     * Null ids are skipped, so anything built on this waits until details carrying a challenge id
     * arrive.
     */
    val challengeId = challengeDetails.map { it?.challenge?.id }.filterNotNull()
    val teamDetails = challengeDetails.map { it?.challenge?.teamChallenge?.team }

    private val _editTeamDetails = MutableStateFlow<Resource<TeamChallengeResponse>?>(null)
    val editTeamDetails: Flow<Resource<TeamChallengeResponse>> =
        _editTeamDetails.asStateFlow().filterNotNull().addGenericErrorHandler()
    /**
     * Each of these three LiveData converts the flow on its own, so each keeps a separate
     * collection of the same state.
     */
    val editTeamDetailsSuccess: LiveData<Event<TeamChallengeResponse>> =
        editTeamDetails.filterNotNull().asLiveData().getSuccessEvent()
    val editTeamDetailsFailure: LiveData<Event<NetworkError?>> =
        editTeamDetails.filterNotNull().asLiveData().getFailureEvent()
    val editTeamDetailsLoading: LiveData<Event<Boolean>> =
        editTeamDetails.filterNotNull().asLiveData().getLoadingEvent()
    /**
     * Every removeTeamMember call adds another source here, and earlier sources stay attached, so
     * whichever source emits last sets the value.
     */
    private val removeTeamMember = MediatorLiveData<Resource<TeamChallengeDetails>>()

    val removeTeamMemberSuccess = removeTeamMember.getSuccessEvent()
    val removeTeamMemberFailure = removeTeamMember.getFailureEvent()
    val removeTeamMemberLoading = removeTeamMember.getLoadingEvent()

    private val _queuedMemberForRemoval = MutableStateFlow<TeamMemberAllMembers?>(null)
    val queuedMemberForRemoval = _queuedMemberForRemoval.asStateFlow()

    /**
     * User ids hidden from the full member list. A change restarts the full-list fetch, and these
     * ids are filtered out of its result.
     */
    private val _clearedMembers = MutableStateFlow<List<Int>>(emptyList())

    /**
     * flatMapLatest drops the previous pager when a new challenge id arrives. cachedIn keeps the
     * loaded pages in viewModelScope, so later collectors reuse them instead of reloading.
     */
    val teamMembers: Flow<PagingData<TeamMemberAllMembers>> = challengeId
        .flatMapLatest {
            Pager(PagingConfig(pageSize = 10)) {
                AllMembersDataSource(remoteApi, remoteApiV2, 10, it)
            }.flow
        }.cachedIn(viewModelScope)

    /**
     * A change to the details or to the cleared ids restarts the pipeline, and flatMapLatest
     * cancels any fetch still running. Upstream collection stops five seconds after the last
     * subscriber leaves.
     */
    val fullTeamMembers: StateFlow<Resource<TeamChallengeAllMembersResponse>> = combine(
        challengeDetails.filter { it?.challenge != null },
        _clearedMembers,
    ) { response, clearedMembers ->
        Pair(response, clearedMembers)
    }.flatMapLatest { (response, clearedMembers) ->
        val id = checkNotNull(response?.challenge?.id)
        // The fetch size is the selected category's team size, then the team challenge's, then
        // 500. For example, with no category and a team challenge size of 8, the fetch size is 8.
        val teamSize = response.challenge.selectedCategory?.teamSize
            ?: response.challenge.teamChallenge?.teamSize
            ?: 500
        // Loading is emitted before every fetch, so clearing a member shows loading again until
        // the refetch returns.
        flow {
            emit(Resource.loading())
            val apiResponse =
                challengeRepository.getAllTeamChallengeMembers(id, teamSize)
            emit(
                apiResponse.map {
                    // The sort is descending on the lead flag, so true comes first, then names are
                    // compared in lowercase. For example, "Bo", "al" and lead "Cy" sort to Cy, al,
                    // Bo. If the member list is null, it stays null.
                    val sortedMembers = it
                        .members
                        ?.filter { it.user_id !in clearedMembers }
                        ?.sortedWith(
                            compareByDescending<TeamMemberAllMembers> { member ->
                                member.is_team_lead == true
                            }.thenBy { member -> member.full_name?.lowercase() },
                        )
                    it.copy(
                        members = sortedMembers,
                    )
                },
            )
        }
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    /**
     * A blank query returns the full list unchanged.
     */
    private val _searchQuery = MutableStateFlow("")
    val filteredTeamMembers: StateFlow<Resource<TeamChallengeAllMembersResponse>> =
        combine(_searchQuery, fullTeamMembers) { query, response ->
            if (query.isBlank()) return@combine response
            // && binds tighter than ||, so a captain keyword match keeps only the team lead. For
            // example, the query "cap" keeps the lead plus anyone whose lowercased name contains
            // "cap". The query itself is used as passed.
            response.map { resp ->
                resp.copy(
                    // Matches by name, by captain keywords for the team lead, or by user id
                    members = resp.members?.filter { member ->
                        member.full_name?.lowercase()
                            ?.contains(query) == true ||
                            (
                                "team captain".contains(query) ||
                                    "lead".contains(query)
                                ) && member.is_team_lead == true ||
                            member.user_id?.toString()?.contains(query) == true
                    },
                )
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Resource.loading())

    private val _teamPhotoUrl = MutableStateFlow<String?>(null)
    val teamPhotoUrl = _teamPhotoUrl.asStateFlow()

    private val _teamPhotoFile = MutableStateFlow<File?>(null)
    val teamPhotoFile = _teamPhotoFile.asStateFlow()

    /**
     * Starts as Pair(null, null) until a URL or file is set.
     */
    val teamPhoto = combine(_teamPhotoUrl, _teamPhotoFile) { photoUrl, photoFile ->
        Pair(photoUrl, photoFile)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Pair(null, null))

    fun setChallengeDetails(details: ChallengeDetailsResponse) {
        _challengeDetails.update { details }
    }

    fun setQueuedMemberForRemoval(member: TeamMemberAllMembers) {
        _queuedMemberForRemoval.update { member }
    }

    fun clearQueuedMember() {
        // The queued member's id is recorded as cleared first, so that member drops out of the
        // full list before the queue is emptied.
        _queuedMemberForRemoval.value?.user_id?.let { addClearedMember(it) }
        _queuedMemberForRemoval.update { null }
    }

    fun addClearedMember(id: Int) {
        // The list is replaced rather than mutated, so the StateFlow sees a new value and emits.
        // Duplicate ids are simply appended.
        _clearedMembers.update { clearedMembers -> clearedMembers + id }
    }

    fun removeTeamMember(userId: String) {
        // Does nothing when the details or the challenge id are missing.
        _challengeDetails.value?.challenge?.id?.let { id ->
            val source = challengeRepository.removeTeamMemberTeamChallenge(id, userId)
            removeTeamMember.addSource(source) {
                removeTeamMember.value = it
            }
        }
    }

    fun setSearchQuery(query: String) {
        _searchQuery.update { query }
    }

    fun setTeamPhotoUrl(url: String?) {
        _teamPhotoUrl.update { url }
    }

    fun setTeamPhotoFile(file: File?) {
        _teamPhotoFile.update { file }
    }

    fun updateTeamName(challengeId: Int, teamName: String) {
        // Loading is set synchronously, so observers see it before the coroutine starts the
        // request.
        _editTeamDetails.update { Resource.loading() }
        viewModelScope.launch {
            _editTeamDetails.update {
                challengeRepository.editTeam(teamName, challengeId)
            }
        }
    }

    fun onTeamPhotoPicked(
        challengeId: Int?,
        compressedImage: File?,
    ) {
        if (challengeId == null) {
            // With no challenge id, only a log entry is written and no loading or result is
            // emitted.
            Logger.e(TAG, "onTeamPhotoPicked: null challengeId")
        } else {
            _editTeamDetails.update { Resource.loading() }
            viewModelScope.launch {
                val editTeamResource = challengeRepository.editTeam(
                    id = challengeId,
                    teamPhoto = compressedImage,
                )
                // The picked file is cleared once the request returns, whatever the result.
                // teamPhoto then carries only the URL.
                _teamPhotoFile.update { null }
                _editTeamDetails.update { editTeamResource }
            }
        }
    }

    companion object {
        private const val TAG = "TeamChallengeViewModel"
    }
}
