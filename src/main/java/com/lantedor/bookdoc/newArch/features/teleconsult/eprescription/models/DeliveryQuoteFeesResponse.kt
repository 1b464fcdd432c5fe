/*
 * Delivery quotes by courier, and a courier absent from the response stays null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

data class DeliveryQuoteFeesResponse(
    val poslaju: Courier? = null,
    val lalamove: Courier? = null
)
