package com.lantedor.bookdoc.newArch.features.healthManagement

import androidx.lifecycle.MutableLiveData

import com.lantedor.bookdoc.BookDocApp
import com.lantedor.bookdoc.newArch.data.managers.UserManager
import com.lantedor.bookdoc.newArch.features.base.BaseViewModel

import javax.inject.Inject

class IotBaseViewModel @Inject constructor(
    var userManager: UserManager,
) : BaseViewModel() {
    /**
     * Starts false and is updated once during init; it is not refreshed if the current user
     * changes later.
     */
    val healhCoachAvailable: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        BookDocApp.appComponent.inject(this)
        shouldShowHealthCoach()
    }


    private fun shouldShowHealthCoach() {
        // True only when a current user exists and has an employer; no user gives false.
        healhCoachAvailable.value = (userManager.getCurrentUser()?.employer != null)
    }


}
