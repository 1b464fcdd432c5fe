/*
 * Supplies a flow body with no loading state or repository call: it emits a single success
 * resource wrapping generated assessment preview data.
 */
package com.lantedor.newArch.features.mentalHealth

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AssessmentsResponse

import kotlinx.coroutines.flow.FlowCollector

private val transform
    get(): suspend FlowCollector<Resource<AssessmentsResponse>>.() -> Unit = {
        emit(Resource.success(AssessmentsResponse.generatePreviewData(5)))
    }
