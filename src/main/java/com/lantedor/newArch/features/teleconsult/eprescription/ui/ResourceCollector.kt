/*
 * Shows or hides the delivery fragment's progress indicator from the quotation request's state.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<Resource<GetQuotationResponse>> {
    override suspend fun emit(value: Resource<GetQuotationResponse>) {
        // Any state other than Loading hides the progress, whether it is a result or an error, so
        // a Loading emission stays on screen until another state follows.
        if (value is Resource.Loading<*>)
            fragment.showProgress()
        else
            fragment.hideProgress()
    }
}
