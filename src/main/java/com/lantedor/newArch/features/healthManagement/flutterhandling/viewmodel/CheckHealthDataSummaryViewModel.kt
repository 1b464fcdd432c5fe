/*
 * Decides whether the screen may move on: it fetches the health data summary and, on any
 * non-success result, asks the repository to create one. Both repository calls run in
 * viewModelScope on the IO dispatcher, and the outcome reaches the screen only through
 * toNextScreen.
 */
package com.lantedor.newArch.features.healthManagement.flutterhandling.viewmodel

import androidx.lifecycle.viewModelScope
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.repository.healthdata.HealthDataRepository
import com.lantedor.newArch.features.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CheckHealthDataSummaryViewModel @Inject constructor(
    private val healthDataRepository: HealthDataRepository
) : BaseViewModel() {
    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped.
     */
    private val _toNextScreen = MutableSharedFlow<Boolean>()
    val toNextScreen: SharedFlow<Boolean> = _toNextScreen.asSharedFlow()

    fun getHealthDataSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = healthDataRepository.getSummaryV2()
            when (response) {
                is Resource.Success -> _toNextScreen.emit(true)
                else -> {
                    // No summary yet: try to create one
                    createHealthDataSummary()
                }
            }

        }
    }

    /**
     * Runs as a separate coroutine, and false is emitted only when creation also fails.
     */
    private fun createHealthDataSummary() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = healthDataRepository.createSummaryV2()
            when (response) {
                is Resource.Success -> _toNextScreen.emit(true)
                else -> _toNextScreen.emit(false)
            }
        }
    }
}
