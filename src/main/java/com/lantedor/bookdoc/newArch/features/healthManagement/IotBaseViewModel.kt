/*
 * Exposes whether the health coach should be offered. The value is computed once at construction
 * and is true only when the current user exists and has an employer.
 */
package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.MutableLiveData

import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.features.base.BaseViewModel

import javax.inject.Inject

class IotBaseViewModel @Inject constructor(
    var userManager: UserManager,
) : BaseViewModel() {
    val healhCoachAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        shouldShowHealthCoach()
    }


    private fun shouldShowHealthCoach() {
        healhCoachAvailable.value = (userManager.currentUser?.employer != null)
    }


}
