/*
 * Holds the group details as a StateFlow that starts at null; setGroupDetails replaces the value,
 * and passing null clears it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import com.lantedor.newArch.data.remote.models.response.GroupChallengeResponse
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GroupProfileViewModel @Inject constructor() : BaseViewModel() {
    private val _groupDetails = MutableStateFlow<GroupChallengeResponse?>(null)
    val groupDetails: StateFlow<GroupChallengeResponse?> = _groupDetails.asStateFlow()

    fun setGroupDetails(groupDetails: GroupChallengeResponse?) {
        // StateFlow does not re-emit when the new value equals the current one.
        _groupDetails.update { groupDetails }
    }

}
