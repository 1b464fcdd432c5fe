/*
 * Mirrors the quotation request state on the fragment: a Loading resource shows the progress
 * indicator, and any other state hides it.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.GetQuotationResponse

import kotlinx.coroutines.flow.FlowCollector

internal class QuotationProgressCollector(private val fragment: MedicineDeliveryFragment) : FlowCollector<Resource<GetQuotationResponse>> {
    override suspend fun emit(value: Resource<GetQuotationResponse>) {
        // Repeated Loading values call showProgress again, since nothing here checks the previous
        // state.
        if (value is Resource.Loading) fragment.showProgress() else fragment.hideProgress()
    }
}
