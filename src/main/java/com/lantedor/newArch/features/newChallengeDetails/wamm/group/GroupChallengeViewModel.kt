/*
 * Keeps the current group's details and sends group edits, a new name or a new photo, through the
 * challenge repository. Each edit call returns its own LiveData, which is added as a source to one
 * MediatorLiveData. That mediator is exposed as separate success, failure and loading events, and
 * its errors are also routed to the base class's generic handler. setGroupDetails only replaces
 * the locally held details and makes no request.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm.group

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.utils.getFailureEvent
import com.lantedor.newArch.utils.getLoadingEvent
import com.lantedor.newArch.utils.getSuccessEvent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GroupChallengeViewModel @Inject constructor(
    private val challengeRepository: ChallengeRepository,
) : BaseViewModel() {

    private val _groupDetails = MutableStateFlow<GroupChallengeResponse?>(null)
    val groupDetails: StateFlow<GroupChallengeResponse?> = _groupDetails.asStateFlow()

    /**
     * Collects every edit request. Sources are never removed, so updates from earlier requests
     * keep being forwarded here.
     */
    private val editGroupDetails = MediatorLiveData<Resource<GroupChallengeResponse>>()
    val editGroupDetailsSuccess = editGroupDetails.getSuccessEvent()
    val editGroupDetailsFailure = editGroupDetails.getFailureEvent()
    val editGroupDetailsLoading = editGroupDetails.getLoadingEvent()

    init {
        // Done in init so errors from any later edit reach the generic handler.
        addGenericErrorHandlerFromResource(editGroupDetails)
    }

    fun setGroupDetails(details: GroupChallengeResponse?) {
        _groupDetails.value = details
    }

    fun onGroupPhotoPicked(challengeId: Int, compressedImage: File?, groupId: Int) {
        // The name argument is null, so only the photo is sent.
        val liveData = challengeRepository.editGroup(
            null,
            challengeId,
            compressedImage,
            groupId
        )
        editGroupDetails.addSource(liveData) {
            editGroupDetails.value = it
        }
    }

    fun updateGroupDetails(challengeId: Int, teamName: String, groupId: Int) {
        // The image argument is null, so only the team name is sent.
        val liveData = challengeRepository.editGroup(
            teamName,
            challengeId,
            null,
            groupId
        )
        editGroupDetails.addSource(liveData) {
            editGroupDetails.value = it
        }
    }
}
