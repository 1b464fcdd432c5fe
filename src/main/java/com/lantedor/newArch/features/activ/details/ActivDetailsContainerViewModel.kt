/*
 * Relays one-shot scroll-to-top requests through a shared flow with no replay or buffer, so a
 * request emitted while nothing collects is dropped.
 */
package com.lantedor.newArch.features.activ.details

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ActivDetailsContainerViewModel @Inject constructor(

) : BaseViewModel() {
    private val _scrollToTopSignal = MutableSharedFlow<Unit>()
    val scrollToTopSignal: SharedFlow<Unit> = _scrollToTopSignal.asSharedFlow()

    /**
     * Emits inside viewModelScope so the caller never waits on collectors.
     */
    fun sendScrollToTopSignal() {
        viewModelScope.launch {
            _scrollToTopSignal.emit(Unit)
        }
    }
}
