/*
 * Holds the account reactivation state as one MediatorLiveData that the activity observes. It is
 * fed by the repository's LiveData whenever undeleteAccount is called. Its errors go to the base
 * class's generic handler, which is registered at construction.
 */
package com.lantedor.newArch.features.accountDeletion

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SuccessResponse
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject

class AccountDeletionViewModel @Inject constructor(
  private val userInfoRepository: UserInfoRepository,
  val userManager: UserManager
) : BaseViewModel() {
  val undeleteAcccount: MediatorLiveData<Resource<SuccessResponse>> = MediatorLiveData()

  init {
    addGenericErrorHandlerFromResource(undeleteAcccount)
  }

  fun undeleteAccount() {
    // Each call attaches the LiveData returned by the repository as another source and republishes
    // every emission cast to Resource<SuccessResponse>.
    undeleteAcccount.addSource(userInfoRepository.undeleteAccount()) {
      @Suppress("UNCHECKED_CAST")
      undeleteAcccount.value = it.let { r -> r as Resource<SuccessResponse> }
    }
  }

  fun logout() {
    userManager.clearUserInfo()
  }
}
