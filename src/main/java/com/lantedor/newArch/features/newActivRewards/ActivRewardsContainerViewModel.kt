/*
 * Shared state for the rewards container, so its screens can send navigation events and share the
 * map or list mode of the location view. Screens call sendNavEvent and the host collects navEvent,
 * while the location mode is kept as state that new observers read at once.
 */
package com.lantedor.newArch.features.newActivRewards

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.features.base.BaseViewModel
import com.lantedor.newArch.features.newActivRewards.mylocation.ViewMode
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivRewardsContainerViewModel @Inject constructor() : BaseViewModel() {
    /**
     * With no replay, an event emitted while nobody collects is dropped rather than delivered
     * later.
     */
    private val _navEvent = MutableSharedFlow<ActivRewardsNavigationEvent>()
    val navEvent: SharedFlow<ActivRewardsNavigationEvent> = _navEvent.asSharedFlow()

    // Location only
    private val _myLocationViewMode = MutableStateFlow(ViewMode.LIST_VIEW)
    val myLocationViewMode: StateFlow<ViewMode> = _myLocationViewMode.asStateFlow()

    fun sendNavEvent(event: ActivRewardsNavigationEvent) {
        viewModelScope.launch {
            _navEvent.emit(event)
        }
    }

    fun setLocationViewMode(mode: ViewMode) {
        // StateFlow ignores a value equal to the current one, so setting the same mode again
        // notifies no one.
        _myLocationViewMode.update { mode }
    }
}
