/*
 * Fills the prices on the express and next-day delivery option cards from a delivery quote.
 * Failures are turned into UI actions by the view model, and only popup actions are passed back to
 * it to show. Loading emissions are ignored, with no progress shown.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.teleconsult.eprescription.models.DeliveryQuoteFeesResponse
import com.lantedor.newArch.utils.UiAction
import kotlinx.coroutines.flow.FlowCollector

class DeliveryFeesCollector(
    private val fragment: MedicineDeliveryFragment,
) : FlowCollector<Resource<DeliveryQuoteFeesResponse>> {

    override suspend fun emit(value: Resource<DeliveryQuoteFeesResponse>) {

        when (value) {
            is Resource.Loading -> {}
            is Resource.Failure -> {
                // Any action other than ShowPopupAction is dropped here.
                fragment.prescriptionViewModel.getUiAction(value.error)
                    .let { uiAction ->
                        uiAction.takeIf { it is UiAction.ShowPopupAction }?.let {
                            fragment.prescriptionViewModel.sendPopup(uiAction as UiAction.ShowPopupAction)
                        }
                    }
            }

            is Resource.Success -> fragment.apply {

                val quoteResponse = value.data

                // The express card takes the Lalamove price, while the next-day card below takes
                // the Poslaju price.
                binding.cvExpressDelivery.tvDeliveryOptionPrice.text =
                    getRinggitFormat(
                        if (prescriptionViewModel.prescriptionDetailsState.value?.prescription?.hasPaxlovid == true) {
                            0.0
                        } else {
                            // A null quote or missing Lalamove entry passes null to
                            // getRinggitFormat.
                            quoteResponse?.lalamove?.price
                        }
                    )



                binding.cvNextDayDelivery.tvDeliveryOptionPrice.text =
                    getRinggitFormat(
                        if (prescriptionViewModel.prescriptionDetailsState.value?.prescription?.hasPaxlovid == true) {
                            0.0
                        } else {
                            quoteResponse?.poslaju?.price
                        }
                    )
            }
        }
    }

}
