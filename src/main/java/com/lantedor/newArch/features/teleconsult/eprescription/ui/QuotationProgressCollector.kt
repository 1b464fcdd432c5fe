/*
 * Shows the fragment's progress indicator while a quotation request is loading and hides it for
 * any other state.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.GetQuotationResponse
import kotlinx.coroutines.flow.FlowCollector

private class QuotationProgressCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<Resource<GetQuotationResponse>> {
    override suspend fun emit(value: Resource<GetQuotationResponse>) {
        // Every value that is not Loading hides the progress; the response payload itself is never
        // read here.
        when (value) {
            is Resource.Loading -> fragment.showProgress()
            else -> fragment.hideProgress()
        }
    }
}
