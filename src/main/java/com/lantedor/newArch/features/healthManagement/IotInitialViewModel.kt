/*
 * Gives the entry screen a feature check for health management, tied to the view model's lifetime.
 */
package com.lantedor.newArch.features.healthManagement

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.core.CheckFeatureEnabledUsecase
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject

class IotInitialViewModel @Inject constructor(
    userInfoRepository: UserInfoRepository,
    userManager: UserManager
) : BaseViewModel() {

    /**
     * Runs in viewModelScope, so its work is cancelled when the view model is cleared; the lambda
     * picks the healthManagementEnabled flag from the object passed to it.
     */
    val featureEnabledUsecase = CheckFeatureEnabledUsecase(
        userInfoRepository,
        userManager,
        viewModelScope,
        { it.healthManagementEnabled }
    )
}
