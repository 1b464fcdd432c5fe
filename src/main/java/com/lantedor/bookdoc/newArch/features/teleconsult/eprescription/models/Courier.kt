/*
 * Holds one courier's availability, price and operating hours from a delivery quote.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Courier(
    @SerializedName("courier_id")
    val courierId: Int?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @SerializedName("price")
    private val _price: JsonElement?,
    @SerializedName("operating_hour")
    val operatingHour: ClinicOperatingHours? = null

){
    // Null when the price is missing or not a number
    val price : Double? get() = _price?.runCatching {
        // The price is kept as a JsonElement, so a JSON number and a numeric string such as
        // "12.50" both give 12.5. A value that asDouble cannot read makes it throw, and
        // runCatching turns that into null.
        this.asDouble
    }?.getOrNull()
}
