/*
 * Quote for each courier. With no SerializedName, Gson matches the keys poslaju and lalamove.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

data class DeliveryQuoteFeesResponse(
    val poslaju: Courier? = null,
    val lalamove: Courier? = null,
)
