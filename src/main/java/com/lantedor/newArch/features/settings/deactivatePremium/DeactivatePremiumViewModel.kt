/*
 * Backs the premium deactivation screen. It loads deactivation reasons from UserInfoRepository
 * into `reasons` and forwards each Resource through a MediatorLiveData. It then sends the reason
 * chosen by list position. On success, it clears the current user's employers and saves the user.
 * `getDeactivateReasons` must succeed before `deactivatePremium` is called, because the position
 * indexes the list that load fills.
 */
package com.lantedor.newArch.features.settings.deactivatePremium

import androidx.lifecycle.MediatorLiveData
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.models.userinfo.DeactivateReasons
import com.lantedor.oldArch.common.model.User
import javax.inject.Inject

class DeactivatePremiumViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
) : BaseViewModel() {
    val deactivatePremium: MediatorLiveData<Resource<User>> = MediatorLiveData()
    var reasons: MutableList<String> = ArrayList()

    val getDeactivateReasons = MediatorLiveData<Resource<DeactivateReasons>>()

    fun getDeactivateReasons() {
        val ld = userInfoRepository.getDeactivateReasons()
        getDeactivateReasons.addSource(ld) {
            getDeactivateReasons.value = it
            if (it is Resource.Success) {
                // Reasons are appended, not replaced, so a second successful load adds another
                // copy after the first set and shifts nothing before it.
                reasons.addAll(it.data?.reasons ?: listOf())
            }
        }
    }

    fun deactivatePremium(position: Int) {
        // The position must lie within `reasons`; an index outside it throws
        // IndexOutOfBoundsException.
        val ld = userInfoRepository.deactivatePremium(reasons[position])
        deactivatePremium.addSource(ld) {
            deactivatePremium.value = it
            if (it is Resource.Success)
                userManager.currentUser?.let { user ->
                    user.setEmployers(null)
                    userManager.saveUser(user)
                }

        }
    }

    init {
        // Both streams are registered at construction, so their failures reach the base handler
        // before any request is made.
        addGenericErrorHandlerFromResource(deactivatePremium, true, true)
        addGenericErrorHandlerFromResource(getDeactivateReasons, true, true)
    }
}
