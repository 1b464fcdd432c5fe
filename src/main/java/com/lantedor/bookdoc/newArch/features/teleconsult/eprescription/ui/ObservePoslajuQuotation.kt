/*
 * Mirrors the Lalamove observer for the Poslaju quotation, except that the price is the
 * prescription's shipping_fee, converted to Float before quotationPriceCheck. Null quotations are
 * skipped, and collection pauses below the started lifecycle state. The enclosing scope is
 * cancelled after the first Success or Failure, so anything else running in that scope stops too.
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

suspend fun CoroutineScope.observePoslajuQuotation(
    owner: MedicineDeliveryFragment,
    details: PrescriptionDetails
) {
    with(owner) {
        prescriptionViewModel.poslajuQuotation
            .filterNotNull()
            .flowWithLifecycle(lifecycle)
            .collectLatest { resource ->
                val isLoading = resource is Resource.Loading
                // Failure only hides progress; no error is shown here before observation ends.
                when (resource) {
                    is Resource.Loading -> showProgress()
                    is Resource.Failure -> hideProgress()
                    is Resource.Success -> resource.data?.prescription?.shipping_fee?.let { shippingFee ->
                        quotationPriceCheck(resource, details, owner, shippingFee.toFloat())
                    }
                }
                // Stop observing once a final result has arrived
                if (!isLoading) this@observePoslajuQuotation.cancel()
            }
    }
}
