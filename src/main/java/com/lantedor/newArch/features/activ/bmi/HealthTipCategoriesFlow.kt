/*
 * Requests health tip categories for "health_management" through the view model's repository and
 * emits that single result, in whatever state, to the given collector.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import kotlinx.coroutines.flow.FlowCollector

class HealthTipCategoriesFlow(
    private val viewModel: BmiDetailsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<HealthTipCategoriesResponse>>) {
        val categoriesResource = viewModel.healthTipsRepository.getHealthTipsCategories("health_management")
        collector.emit(categoriesResource)
    }
}
