/*
 * Backs the account deletion screen. undeleteAccount pipes the repository's undelete result into
 * one MediatorLiveData that the activity observes, and logout clears the stored user info.
 */
package com.lantedor.bookdoc.newArch.features.accountDeletion

import androidx.lifecycle.MediatorLiveData
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.bookdoc.newArch.data.repository.UserInfo.UserInfoRepository
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel
import javax.inject.Inject

class AccountDeletionViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    val userManager: UserManager
) : BaseViewModel() {

    /**
     * Single stream for every undelete attempt; the activity derives its success, loading and
     * failure events from it.
     */
    val undeleteAcccount = MediatorLiveData<Resource<SuccessResponse>>()

    init {
        // Registered at construction, so the error handler is in place before the first
        // undeleteAccount call.
        addGenericErrorHandlerFromResource(undeleteAcccount)
    }

    fun undeleteAccount() {
        // Each call attaches a new repository LiveData as a source, and every value it emits is
        // copied unchanged into the mediator.
        val source = userInfoRepository.undeleteAccount()
        undeleteAcccount.addSource(source) {
            undeleteAcccount.value = it
        }
    }

    fun logout() {
        userManager.clearUserInfo()
    }
}
