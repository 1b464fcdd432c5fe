/*
 * Rewrites the loaded prescription's shipping fee and payment date, keeping the Resource wrapper
 * via map.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.viewmodels

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.features.teleconsult.eprescription.models.PrescriptionDetails

/**
 * The receiver is forced with !!, so a null receiver throws.
 */
internal fun Resource<PrescriptionDetails>?.prescriptionDetailsResource(
    deliveryFee: Double?,
    fallbackPaymentDate: String?
): Resource<PrescriptionDetails> =
    this!!.map { details ->
        details.run {
            copy(
                prescription = prescription.run {
                    // When hasPaxlovid is true the fee is 0.0. Otherwise a known fee overrides the
                    // stored one: 12.0 replaces 8.0, and null keeps 8.0.
                    copy(
                        shipping_fee = if (hasPaxlovid == true)
                            0.0
                        else deliveryFee ?: prescription.shipping_fee,
                        _paymentDate = prescription._paymentDate ?: fallbackPaymentDate
                    )
                }
            )
        }
    }
