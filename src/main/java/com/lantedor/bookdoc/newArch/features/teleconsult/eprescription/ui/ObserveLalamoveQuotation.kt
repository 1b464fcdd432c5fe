/*
 * Watches the view model's Lalamove quotation, skipping nulls and pausing while the fragment is
 * below the started state. Loading shows progress and Failure hides it, while a successful total
 * price goes to quotationPriceCheck. The first Success or Failure cancels the caller's scope, so
 * this suspends only until that result and handles a single quotation.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui


import com.lantedor.newArch.features.teleconsult.eprescription.ui.MedicineDeliveryFragment
import com.lantedor.newArch.features.teleconsult.eprescription.ui.PrescriptionDetailsCollector.Companion.quotationPriceCheck
import androidx.lifecycle.flowWithLifecycle
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun CoroutineScope.observeLalamoveQuotation(
    owner: MedicineDeliveryFragment,
    details: PrescriptionDetails
) {
    with(owner) {
        prescriptionViewModel.lalamoveQuotation
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collectLatest { resource ->
                val isLoading = resource is Resource.Loading
                // A Success with no total price skips the check but still ends observation.
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> resource.data?.quotation?.totalPrice?.let { price ->
                        quotationPriceCheck(resource, details, owner, price)
                    }
                }
                // Stop observing once a final result has arrived
                if (!isLoading) this@observeLalamoveQuotation.cancel()
            }
    }
}
