/*
 * Translates a prescription status into the delivery stage shown in the UI, folding several
 * statuses into one stage. The when is exhaustive over the Prescription.Status enum with no else
 * branch, so a new status constant will not compile until it is mapped. Statuses without a stage
 * yield null, which makes the return type a nullable DeliveryStatus.
 */
@file:JvmName("DeliveryStatusKt")

package com.lantedor.newArch.features.teleconsult.eprescription.ui

import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription

fun Prescription.Status.toDeliveryStatus() = when (this) {
    Prescription.Status.pending_confirmation, Prescription.Status.pending_pickup_location -> {
        DeliveryStatus.UPDATING_DELIVERY_DETAILS
    }
    // Shipping failures, delivery rejection and quote all map to the payment stage.
    Prescription.Status.pending_shipping_fee, Prescription.Status.shipping_failed,
    Prescription.Status.shipping_request_failed, Prescription.Status.reject_delivery,
    Prescription.Status.quote -> {
        DeliveryStatus.PENDING_PAYMENT
    }
    Prescription.Status.paid, Prescription.Status.shipping_request_pending -> {
        DeliveryStatus.PREPARING
    }
    Prescription.Status.processing -> {
        DeliveryStatus.PROCESSING
    }
    Prescription.Status.ready_for_pickup -> {
        DeliveryStatus.READY_FOR_PICKUP
    }
    Prescription.Status.delivery_in_progress -> {
        DeliveryStatus.DELIVERING
    }
    Prescription.Status.delivery_done -> {
        DeliveryStatus.COMPLETED
    }
    Prescription.Status.cancelled -> {
        DeliveryStatus.CANCELLED
    }
    // Clinic and general rejections both show as REJECTED.
    Prescription.Status.reject_clinic, Prescription.Status.rejected -> {
        DeliveryStatus.REJECTED
    }
    Prescription.Status.expired -> {
        DeliveryStatus.EXPIRED
    }
    // These two statuses have no delivery stage, so callers receive null and must handle it.
    Prescription.Status.initial, Prescription.Status.pending_user_response -> null
}
