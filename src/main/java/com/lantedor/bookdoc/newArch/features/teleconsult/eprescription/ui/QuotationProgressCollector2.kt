/*
 * Shows the fragment's progress indicator while a quotation resource is Loading and hides it on
 * any other state, with the same check as QuotationProgressCollector.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse

import kotlinx.coroutines.flow.FlowCollector

internal class QuotationProgressCollector2(private val fragment: MedicineDeliveryFragment) :
    FlowCollector<Resource<GetQuotationResponse>> {
    override suspend fun emit(value: Resource<GetQuotationResponse>) {
        if (value is Resource.Loading) fragment.showProgress() else fragment.hideProgress()
    }
}
