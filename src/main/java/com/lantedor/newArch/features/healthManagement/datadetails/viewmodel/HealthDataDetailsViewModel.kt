package com.lantedor.newArch.features.healthManagement.datadetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.managers.UserManager
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.userInfo.UserInfoRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the health data details host: the consult-an-expert button is offered only when the
 * landing page of the user's employer has teleconsult enabled. The metric pages have their own
 * view models.
 */
class HealthDataDetailsViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userManager: UserManager
) : BaseViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val isTeleConsultEnabled: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val getLandingPageFlow = flow {
        // When there is no current user or employer, id 0 is sent.
        emit(userInfoRepository.coGetLandingPage(userManager.currentUser?.employer?.id ?: 0, false))
    }.addGenericErrorHandler()

    fun getLandingPage() {
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            getLandingPageFlow.collect { resource ->
                // Only a success changes the flag; a failure keeps the previous value.
                _uiState.update {
                    if (resource is Resource.Success) {
                        it.copy(loading = false, isTeleConsultEnabled = resource.data?.teleconsultEnabled == true)
                    } else {
                        it.copy(loading = false)
                    }
                }
            }
        }
    }
}
