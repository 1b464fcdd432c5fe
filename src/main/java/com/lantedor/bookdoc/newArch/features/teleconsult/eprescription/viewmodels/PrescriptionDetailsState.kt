/*
 * Builds a copy of the prescription details with the shipping fee and payment date settled; a null
 * response gives null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.viewmodels


import com.lantedor.newArch.features.teleconsult.eprescription.viewmodels.PrescriptionViewModel
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

internal suspend fun PrescriptionViewModel.prescriptionDetailsState(
    response: PrescriptionDetails?,
    shippingFee: Double?,
    paymentDate: String?
): PrescriptionDetails? {

    if (response == null) return null

    val currentPrescription = response.prescription
    // A true hasPaxlovid always sets the fee to 0.0 (null counts as false); otherwise a passed fee
    // wins, so 12.5 replaces a stored 8.0, and the stored fee stays only when none is passed.
    val newShippingFee =
        if (currentPrescription.hasPaxlovid == true) {
            0.0
        } else {
            shippingFee ?: currentPrescription.shipping_fee
        }

    // Here the precedence flips: a stored payment date is kept and the argument fills in only when
    // it is null.
    val paymentDateFinal = currentPrescription._paymentDate
        ?: paymentDate

    return response.copy(
        prescription = response.prescription.copy(
            shipping_fee = newShippingFee,
            _paymentDate = paymentDateFinal
        )
    )
}
