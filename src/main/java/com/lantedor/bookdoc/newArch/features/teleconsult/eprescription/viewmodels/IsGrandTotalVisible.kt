/*
 * Works out two visibility flags for the grand total from the prescription's payment date and
 * status and the chosen delivery type.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

internal suspend fun PrescriptionViewModel.isGrandTotalVisible(
    prescription: PrescriptionDetails?,
    deliveryType: DeliveryType?
): Pair<Boolean, Boolean> {
    val paymentDateAvailable =
        prescription?.prescription?.paymentDate != null
    val deliveryTypeAvailable =
        deliveryType != null
    val notRejected =
        prescription?.prescription?.status !=
                Prescription.Status.rejected &&
                prescription?.prescription?.status !=
                Prescription.Status.reject_clinic

    // The first flag is true once a payment date exists or a delivery type is chosen, unless the
    // status is rejected or reject_clinic; a null prescription counts as not rejected.
    val show1 = (paymentDateAvailable || deliveryTypeAvailable) &&
            notRejected
    val show2 = prescription?.prescription?.status?.isPayment ?: false
    return show1 to show2
}
