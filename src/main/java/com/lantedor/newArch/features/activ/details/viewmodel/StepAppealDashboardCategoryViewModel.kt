/*
 * Loads the first page of step appeals for one status and reports the result through two flows.
 * The loading and empty flags go out as state, while a non-empty list is sent once as an event.
 */
package com.lantedor.newArch.features.activ.details.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.activ.details.ActivDetailsRepository
import com.lantedor.newArch.features.activ.details.constant.StepAppealStatus
import com.lantedor.newArch.features.activ.details.remote.StepAppeal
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

class StepAppealDashboardCategoryViewModel @Inject constructor(
    private val repository: ActivDetailsRepository
) : BaseViewModel() {

    /**
     * Each emission replaces the whole state, so setting one flag resets the other to false.
     */
    data class UiState(
        val loading: Boolean = false,
        val isEmpty: Boolean = false
    )
    sealed interface UiEvent {
        data class HasAppeals(val appealsList: List<StepAppeal>) : UiEvent
    }

    private val _uiState = MutableStateFlow<UiState?>(UiState())
    val uiState: Flow<UiState> = _uiState.asStateFlow().filterNotNull()

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    fun init(stepAppealStatus: StepAppealStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.emit(UiState(loading = true))

            // Always requests page 1, passing the status enum's value.
            val response = repository.getStepAppealList(stepAppealStatus.value, 1)

            // Loading is cleared before the response is checked, so a failure ends at loading
            // false, isEmpty false, with no event.
            _uiState.emit(UiState(loading = false))

            when(response) {
                is Resource.Success -> {
                    val list = response.data?.list
                    // A missing list and an empty list both lead to the empty state.
                    if (list == null) {
                        _uiState.emit(UiState(isEmpty = true))
                    } else if (list.isEmpty()) {
                        _uiState.emit(UiState(isEmpty = true))
                    } else {
                        // The state stays at isEmpty false, and the appeals reach the screen only
                        // through this event.
                        _uiEvent.emit(UiEvent.HasAppeals(list))
                    }
                }

                else -> {

                }
            }
        }
    }
}
