/*
 * Details of the assigned driver as they arrive from JSON, and any of the three values may be
 * null.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.google.gson.annotations.SerializedName

data class DriverDetails(
    @SerializedName("driver_name")
    val driverName: String?,
    @SerializedName("driver_phone")
    val driverPhone: String?,
    @SerializedName("driver_plate_no")
    val driverPlateNo: String?
)
