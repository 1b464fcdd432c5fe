/*
 * Forwards each doctor count it receives into the view model's doctor-count flow, wrapped as a
 * successful Resource.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

import com.lantedor.newArch.data.remote.models.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class DoctorCountCollector(
    private val model: OnDemandViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        model._doctorCount.emit(Resource.success(value))
    }
}
