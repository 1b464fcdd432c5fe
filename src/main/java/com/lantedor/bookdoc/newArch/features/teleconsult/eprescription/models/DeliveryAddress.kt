/*
 * Address chosen for delivery, with its coordinates. The default values apply only when the object
 * is built from Kotlin. Gson builds it without running the constructor, so a missing key is left
 * as null or 0.0.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("id")
    val id: Int? = -1,
    @SerializedName("place_id")
    val placeId: String? = "0",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
    @SerializedName("full_address")
    val fullAddress: String
)
