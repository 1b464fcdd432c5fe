/*
 * Models one quotation record read by Gson from JSON, with each property bound to a snake_case key
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves that field empty. Timestamps are held as private raw strings and reach
 * callers only through derived ZonedDateTime properties.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * Prices are nullable Float values with a separate currency string, and prevTotalPrice sits beside
 * totalPrice, so callers must null-check both before comparing or adding them.
 */
data class Quotation(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("prescription_id")
    val prescriptionId: Int? = null,
    @SerializedName("quotation_id")
    val quotationId: Long? = null,
    @SerializedName("order_id")
    val orderId: Long? = null,
    @SerializedName("driver_id")
    private val _driverId: String? = null,
    @SerializedName("driver_name")
    val driverName: String? = null,
    @SerializedName("driver_phone")
    val driverPhone: String? = null,
    @SerializedName("driver_plate_no")
    val driverPlateNo: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("scheduled_at")
    private val _scheduledAt: String? = null,
    @SerializedName("expires_at")
    private val _expiresAt: String? = null,
    @SerializedName("pickup_stop_id")
    val pickupStopId: Long? = null,
    @SerializedName("dropoff_stop_id")
    val dropoffStopId: Long? = null,
    @SerializedName("base_price")
    val basePrice: Float? = null,
    @SerializedName("extra_mileage")
    private val _extraMileage: String? = null,
    @SerializedName("total_price")
    val totalPrice: Float? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("prev_total_price")
    val prevTotalPrice: Float? = null,
    @SerializedName("cancel_party")
    val cancelParty: String? = null,
    @SerializedName("cancel_reason")
    val cancelReason: String? = null,
    @SerializedName("created_at")
    private val _createdAt: String? = null,
    @SerializedName("updated_at")
    private val _updatedAt: String? = null
) {
    // Each getter reparses its raw string on every read, with nothing cached;
    // DateTimeUtilsX.parseZonedDateTime decides what a null or malformed string yields.
    val scheduledAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_scheduledAt)
    val expiresAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_expiresAt)
    val createdAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_createdAt)
    val updatedAt: ZonedDateTime? get() = DateTimeUtilsX.parseZonedDateTime(_updatedAt)
}
