/*
 * Name, phone and plate of the assigned driver, read from JSON; each may be null.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class DriverDetails(
    @SerializedName("driver_name")
    val driverName: String?,

    @SerializedName("driver_phone")
    val driverPhone: String?,

    @SerializedName("driver_plate_no")
    val driverPlateNo: String?,
)
