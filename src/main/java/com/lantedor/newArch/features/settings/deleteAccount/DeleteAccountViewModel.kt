/*
 * Backs the delete-account screen. It fetches deletion reasons and sends a delete request for a
 * reason id. Each repository Resource is relayed through a MediatorLiveData that the activity
 * observes. A successful delete clears the stored user info.
 */
package com.lantedor.newArch.features.settings.deleteAccount

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.StatusResponse
import com.lantedor.oldArch.common.model.DeleteAccountReason
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager
) : BaseViewModel() {
    val deleteAccount: MediatorLiveData<Resource<StatusResponse>> = MediatorLiveData()

    val getDeleteReasons = MediatorLiveData<Resource<List<DeleteAccountReason>>>()

    fun getDeleteReasons() {
        val ld = userInfoRepository.getDeleteReasons()
        // Each call attaches another source to the same mediator, and all attached sources keep
        // forwarding values.
        getDeleteReasons.addSource(ld) {
            getDeleteReasons.value = it
        }
    }

    fun deleteAccount(id: Int) {
        // The id is the radio button id that the activity set from the reason's id, or -1 when
        // that reason has none.
        val ld = userInfoRepository.deleteAccount(id)
        deleteAccount.addSource(ld) {
            deleteAccount.value = it
            if (it is Resource.Success) {
                // User info is cleared only on Success; loading or failed results leave it intact.
                userManager.clearUserInfo()
            }
        }
    }

    init {
        addGenericErrorHandlerFromResource(deleteAccount, true, true)
        addGenericErrorHandlerFromResource(getDeleteReasons, true, true)
    }
}
