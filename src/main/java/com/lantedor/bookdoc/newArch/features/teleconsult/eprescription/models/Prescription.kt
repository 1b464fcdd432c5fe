/*
 * Describes one electronic prescription as parsed from JSON by Gson, with its delivery, pickup,
 * courier and payment details. Fields with @SerializedName take their JSON key from the
 * annotation, while the rest, such as shipping_fee or created_at, must keep their Kotlin names to
 * match the JSON. Status orders the workflow by a numeric stage. The computed properties below
 * derive a total, a parsed payment date and courier checks from the raw fields without storing
 * anything.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models

import com.lantedor.bookdoc.newArch.models.Medication
import com.lantedor.bookdoc.oldArch.common.model.Avatar
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class Prescription(
    val id: Int,
    @SerializedName("chat_session_id")
    val chatSessionId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("doctor_id")
    val doctorId: Int,
    val amount: Double?,
    @SerializedName("delivery_method")
    val deliveryMethod: String?,
    val status: Status?,
    val shipping_fee: Double?,
    val created_at: String,
    val updated_at: String,
    @SerializedName("prescription_url")
    val prescriptionUrl: String?,
    @SerializedName("pickup_location_id")
    val pickupLocationId: Int?,
    @SerializedName("pickup_location_type")
    val pickupLocationType: String?,
    val pickup_location: PickupLocation?,
    @SerializedName("dropoff_location_id")
    val dropoffLocationId: Int?,
    @SerializedName("dropoff_location_type")
    val dropoffLocationType: String?,
    val dropoff_location: DropoffLocation?,
    @SerializedName("courier_id")
    val courierId: String?,
    @SerializedName("courier_tracking_number")
    val courierTrackingNumber: String? = null,
    @SerializedName("courier")
    val courier: String?,
    @SerializedName("delivery_tracking_number")
    val deliveryTrackingNumber: String? = null,
    @SerializedName("delivery_tracking_url")
    val deliveryTrackingUrl: String? = null,
    @SerializedName("is_prescribed_by_doctor")
    val isPrescribedByDoctor: Boolean? = null,
    val recipient: Recipient?,
    @SerializedName("reference_no")
    val referenceNo: String?,
    @SerializedName("doctor_name")
    val doctorName: String? = null,
    @SerializedName("doctor_avatar")
    val doctorAvatar: Avatar? = null,
    @SerializedName("doctor_specialties")
    val doctorSpecialties: String? = null,
    @SerializedName("doctor_practice_location_address")
    val doctorPracticeLocationAddress: String? = null,
    @SerializedName("payment_date")
    val _paymentDate: String?,
    @SerializedName("connote_url")
    val connoteUrl: String? = null,
    @SerializedName("driver_details")
    val driverDetails: DriverDetails? = null,
    @SerializedName("has_paxlovid")
    val hasPaxlovid: Boolean? = null,
    val prescription_medicines: List<Medication>? = null,
    @SerializedName("admin_id")
    val adminId: Int? = null,
) {
    // Each constant carries a stage number, so ordering checks use these numbers rather than
    // declaration order; the gaps between numbers leave room between stages, such as 42 to 45
    // between 40 and 50.
    enum class Status(private val stage: Int) {
        initial(10),
        pending_user_response(20),
        pending_confirmation(30),
        pending_pickup_location(40),
        pending_shipping_fee(42),
        reject_delivery(43),
        shipping_request_failed(44),
        shipping_failed(45),
        quote(50),
        processing(55),
        paid(60),
        ready_for_pickup(70),
        shipping_request_pending(80),
        delivery_in_progress(85),
        delivery_done(90),
        cancelled(1010),
        reject_clinic(1034),
        expired(1100),
        rejected(1110);

        // Stages from 1000 up are failures; those below 1100 happened after payment
        private val isPaidFailure = 1000 <= stage && stage < 1100
        /**
         * True for cancelled, reject_clinic, expired and rejected; of these, only cancelled (1010)
         * and reject_clinic (1034) also count as paid failures.
         */
        private val isFailure = stage >= 1000
        /**
         * Compares raw stages, so any failure ranks ahead of every normal status, e.g. cancelled
         * (1010) is ahead of delivery_done (90).
         */
        fun aheadOfOrEqualTo(otherStatus: Status) = stage >= otherStatus.stage
        /**
         * Tests membership in five listed statuses, all between stages 42 and 50; paid and every
         * later stage return false.
         */
        fun isPayment() =
            this == pending_shipping_fee || this == reject_delivery || this == shipping_request_failed || this == shipping_failed || this == quote
        fun isPaidFailure() = this.isPaidFailure
        fun isFailure() = this.isFailure
    }

    // A missing part counts as zero, e.g. amount 120.0 with no shipping fee gives 120.0.
    val grandTotal: Double
        get() = (amount ?: 0.0) + (shipping_fee ?: 0.0)

    // Accepts only a plain ISO date without a time part; an unparsable value is logged and yields
    // null, while a missing value yields null without logging.
    val paymentDate
        get() = runCatching {
            _paymentDate?.let {
                DateTimeFormatter.ISO_LOCAL_DATE.parse(it, LocalDate::from)
            }
        }.getOrElse { Logger.logException(it); null }


    // Falls back to a fixed default name when the courier is null or empty.
    val courierName get() = if (courier.isNullOrEmpty()) "Medivo" else courier


    // Case-insensitive substring match on the courier; a null courier gives false, as it does for
    // isLalamoveCourier below.
    val isGrabExpress get() = courier?.lowercase()?.contains("grab") == true

    val isLalamoveCourier get() = courier?.lowercase()?.contains("lalamove") == true
}
