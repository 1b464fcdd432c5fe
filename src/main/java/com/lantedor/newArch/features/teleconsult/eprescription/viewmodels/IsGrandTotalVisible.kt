package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

// First: whether the grand total is visible; second: whether the status is a payment status.
internal fun filtersIsGrandTotalVisible(
    details: PrescriptionDetails?,
    deliveryType: DeliveryType?,
): Pair<Boolean, Boolean> =
    ((details?.prescription?.paymentDate != null ||
            deliveryType != null) && details?.prescription?.status != Prescription.Status.rejected && details?.prescription?.status != Prescription.Status.reject_clinic) to
            (details?.prescription?.status?.isPayment() == true)
