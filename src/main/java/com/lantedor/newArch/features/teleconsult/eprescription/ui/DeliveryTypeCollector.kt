/*
 * Mirrors the emitted delivery type in the medicine delivery screen. Each value checks the
 * matching radio card and tints it, and the other card is unchecked and shown white. It then tells
 * the fragment whether a type is selected, for the confirm button.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.ui

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.DeliveryType
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryTypeCollector(
    private val fragment: MedicineDeliveryFragment
) : FlowCollector<DeliveryType?> {
    override suspend fun emit(value: DeliveryType?) {
        // The delivery fee is only ever shown here, never hidden
        if (fragment.prescriptionViewModel.prescriptionDetailsState.value?.prescription?.hasPaxlovid == true) {
            fragment.binding.grpDeliveryFee.isVisible = true
        }
        // A null value unchecks both cards and gives both of them the white background.
        fragment.binding.cvExpressDelivery.rbDelivery.isChecked = value == DeliveryType.EXPRESS
        fragment.binding.cvExpressDelivery.root.setCardBackgroundColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (value == DeliveryType.EXPRESS) R.color.bg_edit_text else R.color.white
            )
        )
        fragment.binding.cvNextDayDelivery.rbDelivery.isChecked = value == DeliveryType.NEXT_DAY
        fragment.binding.cvNextDayDelivery.root.setCardBackgroundColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                if (value == DeliveryType.NEXT_DAY) R.color.bg_edit_text else R.color.white
            )
        )
        // This passes false only for null, so any selected type, express or next-day, reports a
        // selection.
        fragment.checkIfConfirmEnabled(value != null)
    }
}
