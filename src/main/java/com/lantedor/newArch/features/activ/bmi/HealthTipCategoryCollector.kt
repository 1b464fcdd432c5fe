/*
 * Reacts to a health tip categories result by loading articles for the category whose name equals
 * the title and publishing them to the view model's article state. A non-success categories
 * result, a missing or non-positive category id, or a non-success article result each set that
 * state to null. The article request runs on the IO dispatcher and is wrapped by the view model's
 * withGenericErrorHandler before being collected.
 */
package com.lantedor.newArch.features.activ.bmi

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.HealthTipCategoriesResponse
import com.lantedor.newArch.features.healthManagement.datadetails.model.toViewDataArticles
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

class HealthTipCategoryCollector(
    private val viewModel: BmiDetailsViewModel,
    private val title: String
) : FlowCollector<Resource<HealthTipCategoriesResponse>> {
    override suspend fun emit(value: Resource<HealthTipCategoriesResponse>) {
        if (value is Resource.Success) {
            // Takes the first category whose name matches exactly; no match gives a null id.
            val categoryId = value.data?.healthTipCategories?.find { it.name == title }?.id
            if (categoryId != null && categoryId > 0) {
                viewModel.withGenericErrorHandler(
                    flow<Resource<BookdocDoctorResponse>> {
                        emit(viewModel.healthDataRepository.getHealthManagementArticlesByCategory(categoryId))
                    }.flowOn(Dispatchers.IO)
                ).collect { recentDataResource ->
                    if (recentDataResource is Resource.Success) {
                        viewModel._articleUiState.update {
                            recentDataResource.data?.toViewDataArticles()
                        }
                    } else {
                        viewModel._articleUiState.update { null }
                    }
                }
            } else {
                viewModel._articleUiState.update { null }
            }
        } else {
            viewModel._articleUiState.update { null }
        }
    }
}
