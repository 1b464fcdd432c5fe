/*
 * Supplies a flow body for loading assessments: it emits a loading resource, maps the view model's
 * locale to a backend language, then emits the repository result for that language.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.BackendLocale
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse
import com.lantedor.newArch.features.mentalHealth.assessment.AssessmentSubmission
import com.lantedor.newArch.features.mentalHealth.assessment.Dass21
import com.lantedor.newArch.utils.locale

import kotlinx.coroutines.flow.FlowCollector

private val MentalHealthViewModel.transform
    get(): suspend FlowCollector<Resource<AssessmentsResponse>>.() -> Unit = {
        emit(Resource.loading())

        val language: BackendLocale = BackendLocale.mapFromLocale(locale)
        val preData: AssessmentSubmission<*>? = Dass21 as? AssessmentSubmission<*>
        emit(repository.getAssessments(5, 1, language, preData))
    }
