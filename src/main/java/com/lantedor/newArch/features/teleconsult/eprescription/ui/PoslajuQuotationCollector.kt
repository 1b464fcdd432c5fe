/*
 * Mirrors the Lalamove quotation collector for the Poslaju quotation flow: it shows progress while
 * loading and hides it on failure. On success, the prescription's shipping fee goes to the shared
 * price check. Collection then ends by cancelling the given scope once any non-Loading result
 * arrives.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.lifecycle.flowWithLifecycle
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class PoslajuQuotationCollector(
    private val fragment: MedicineDeliveryFragment,
    private val details: PrescriptionDetails
) {
    suspend fun collect(scope: CoroutineScope){
        fragment.prescriptionViewModel.poslajuQuotation.filterNotNull()
            .flowWithLifecycle(fragment.lifecycle).collectLatest { quotationResponse ->
                when(quotationResponse){

                    is Resource.Loading -> fragment.showProgress()
                    is Resource.Failure -> fragment.hideProgress()
                    is Resource.Success -> {

                        // shipping_fee is converted to Float so the same price check used for
                        // Lalamove's total price can take it; a missing fee skips the check.
                        quotationResponse.data?.prescription?.shipping_fee?.toFloat()?.let {

                            PrescriptionDetailsCollector.quotationPriceCheck(quotationResponse, details, fragment,it)
                        }

                    }

                }
                // Stop collecting once the quotation request has finished
                if (quotationResponse !is Resource.Loading) {
                    // The caller's scope must be the one running collect, or this cancels
                    // unrelated work instead of just this collection.
                    scope.cancel()
                }
            }
    }
}
