/*
 * Holds two LiveData streams of Resource values, one for deletion reasons and one for the delete
 * request. Each is fed by a repository LiveData that is added as a source when the matching method
 * is called. Both streams get the base class's generic error handler at construction.
 */
package com.lantedor.bookdoc.newArch.features.settings.deleteAccount

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import com.lantedor.bookdoc.newArch.models.StatusResponse
import com.lantedor.bookdoc.oldArch.common.model.DeleteAccountReason
import javax.inject.Inject

class DeleteAccountViewModel
@Inject constructor(
    val userInfoRepository: UserInfoRepository,
    val userManager: UserManager,
) : BaseViewModel() {
    val getDeleteReasons = MediatorLiveData<Resource<List<DeleteAccountReason>>>()
    val deleteAccount = MediatorLiveData<Resource<StatusResponse>>()

    init {
        deleteAccount.addGenericErrorHandlerFromResource(
            statusAlert = true,
            parseError = true,
        )
        getDeleteReasons.addGenericErrorHandlerFromResource(
            statusAlert = true,
            parseError = true,
        )
    }

    fun getDeleteReasons() {
        getDeleteReasons.addSource(userInfoRepository.getDeleteReasons()) {
            getDeleteReasons.value = it
        }
    }

    fun deleteAccount(id: Int) {
        deleteAccount.addSource(userInfoRepository.deleteAccount(id)) {
            deleteAccount.value = it
            // Stored user info is cleared only when the repository reports success, and only after
            // the success value has been set on deleteAccount.
            if (it is Resource.Success) {
                userManager.clearUserInfo()
            }
        }
    }
}
