/*
 * Collects the view model's Lalamove quotation while the fragment's lifecycle is active, showing
 * progress while it loads. A total price on success is handed to
 * PrescriptionDetailsCollector.quotationPriceCheck with the prescription details. After the first
 * result that is not Loading, collection stops by cancelling the scope it was given.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.lifecycle.flowWithLifecycle
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class LalamoveQuotationCollector(
    private val fragment: MedicineDeliveryFragment,
    private val details: PrescriptionDetails
) {
    /**
     * The caller must pass the scope that runs this call; cancelling it is what ends the otherwise
     * endless collection.
     */
    suspend fun collect(scope: CoroutineScope){
        // Null values are skipped, and collectLatest cancels handling of an older value when a
        // newer one arrives.
        fragment.prescriptionViewModel.lalamoveQuotation.filterNotNull()
            .flowWithLifecycle(fragment.lifecycle).collectLatest { quotationResponse ->
                when(quotationResponse){

                    is Resource.Loading -> fragment.showProgress()
                    is Resource.Failure -> fragment.hideProgress()
                    is Resource.Success -> {

                        // A success with no total price skips the price check.
                        quotationResponse.data?.quotation?.totalPrice?.let {
                            PrescriptionDetailsCollector.quotationPriceCheck(quotationResponse, details, fragment, it)
                        }

                    }

                }
                // Stop collecting once the quotation request has finished
                if (quotationResponse !is Resource.Loading) {
                    // Success and Failure both end collection here.
                    scope.cancel()
                }
            }
    }
}
