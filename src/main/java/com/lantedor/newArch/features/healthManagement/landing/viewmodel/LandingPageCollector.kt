/*
 * Copies the teleconsult flag from a successful landing page response into the view model's UI
 * state and leaves the state unchanged for other results.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LandingPageCollector(
    private val viewModel: HealthManagementHomeViewModel
) : FlowCollector<Resource<LandingPage>> {
    override suspend fun emit(value: Resource<LandingPage>) {
        when (value) {
            is Resource.Success -> {
                viewModel._uiState.update {
                    // update applies the copy atomically. Null data and a null flag both give
                    // false, because only an exact true enables teleconsult.
                    it.copy(isTeleConsultEnabled = value.data?.teleconsultEnabled == true)
                }
            }
            else -> {}
        }
    }
}
