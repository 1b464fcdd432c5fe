/*
 * Converts the backend prescription status into the smaller set of DeliveryStatus values the UI
 * shows, and gives null for statuses that have no delivery state yet. The JvmName annotation sets
 * the facade class name that Java callers see to DeliveryStatusKt.
 */
@file:JvmName("DeliveryStatusKt")

package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.ui

import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription

fun Prescription.Status.toDeliveryStatus(): DeliveryStatus? {
    val status = this
    // The when is exhaustive over Prescription.Status, so a new backend status does not compile
    // until it is mapped here.
    return when (status) {
        Prescription.Status.initial,
        Prescription.Status.pending_user_response -> null

        Prescription.Status.pending_confirmation,
        Prescription.Status.pending_pickup_location -> DeliveryStatus.UPDATING_DELIVERY_DETAILS

        // reject_delivery and both shipping failures all show as PENDING_PAYMENT. Because of this,
        // the mapping never produces FAILED, RETURNED, SHIPPING_FAILED or SHIPPING_REQUEST_FAILED.
        Prescription.Status.quote,
        Prescription.Status.pending_shipping_fee,
        Prescription.Status.reject_delivery,
        Prescription.Status.shipping_failed,
        Prescription.Status.shipping_request_failed -> DeliveryStatus.PENDING_PAYMENT

        Prescription.Status.shipping_request_pending -> DeliveryStatus.PREPARING
        Prescription.Status.paid -> DeliveryStatus.PREPARING

        Prescription.Status.processing -> DeliveryStatus.PROCESSING
        Prescription.Status.ready_for_pickup -> DeliveryStatus.READY_FOR_PICKUP
        Prescription.Status.cancelled -> DeliveryStatus.CANCELLED
        Prescription.Status.delivery_in_progress -> DeliveryStatus.DELIVERING
        Prescription.Status.delivery_done -> DeliveryStatus.COMPLETED

        Prescription.Status.rejected,
        Prescription.Status.reject_clinic -> DeliveryStatus.REJECTED

        Prescription.Status.expired -> DeliveryStatus.EXPIRED
    }
}
