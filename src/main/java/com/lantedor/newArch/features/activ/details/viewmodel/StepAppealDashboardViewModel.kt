/*
 * Fetches the step appeal guide link and hands it to the screen as a one-time event, with a
 * loading flag in the state flow around the request. init launches the request on the IO
 * dispatcher, sets the flag before the call and clears it after the response is handled, whatever
 * the outcome.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class StepAppealDashboardViewModel @Inject constructor(
    private val repository: ActivDetailsRepository
) : BaseViewModel() {
    sealed interface UiEvent {
        data class GetGuideSuccess(val url: String) : UiEvent
    }

    data class UiState(val loading: Boolean = false)

    private val _uiState = MutableStateFlow<UiState?>(UiState())
    val uiState: Flow<UiState> = _uiState.asStateFlow().filterNotNull()

    private val _uiEvent = MutableSharedFlow<UiEvent?>()
    val uiEvent: Flow<UiEvent> = _uiEvent.asSharedFlow().filterNotNull()

    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.value = UiState(loading = true)
            val response = repository.getStepAppealGuide()
            when(response) {
                is Resource.Success -> {
                    // A success with no data or no guide field still emits an event, with an empty
                    // string as the URL.
                    val guideUrl = response.data?.stepAppealGuide ?: ""
                    _uiEvent.emit(UiEvent.GetGuideSuccess(guideUrl))
                }
                else -> {

                }
            }
            // This runs after both branches, so a failure ends with loading false and no event.
            _uiState.value = UiState(loading = false)
        }
    }
}
