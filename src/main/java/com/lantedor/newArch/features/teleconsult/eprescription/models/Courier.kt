/*
 * One courier quote read from JSON. The price stays raw and is converted only when it is read.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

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
    val operatingHour: ClinicOperatingHours? = null,
) {
    /**
     * Failures of asDouble, such as "abc", become null, while "12.50" yields 12.5.
     */
    val price: Double?
        get() = _price?.let {
            runCatching { it.asDouble }.getOrNull()
        }
}
