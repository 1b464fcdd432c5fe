/*
 * Handles BMI results: on Success it emits the data into the view model's BMI flow and only then
 * calls getSummary; loading and failure states are ignored.
 */
package com.lantedor.newArch.features.healthManagement.landing.viewmodel

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.BmiSummary
import kotlinx.coroutines.flow.FlowCollector

internal class BmiResultCollector(
    private val viewModel: HealthManagementHomeViewModel
) : FlowCollector<Resource<BmiSummary.BmiMetadata>> {
    override suspend fun emit(value: Resource<BmiSummary.BmiMetadata>) {
        when (value) {
            is Resource.Success -> {
                viewModel._bmiResultFlow.emit(value.data)
                viewModel.getSummary()
            }
            else -> {}
        }
    }
}
