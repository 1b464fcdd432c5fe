/*
 * Delivery address. The id, placeId and coordinates take the listed defaults only when a Kotlin
 * call omits them, while fullAddress must always be given.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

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
