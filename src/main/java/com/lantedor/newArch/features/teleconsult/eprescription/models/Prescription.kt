/*
 * Holds an e-prescription record that Gson fills from snake_case JSON keys, with ids, delivery,
 * pickup and dropoff details, courier and tracking data, doctor info and payment data. The nested
 * Status enum gives each state a numeric stage, so callers can compare how far a prescription has
 * moved and sort states into payment or failure groups. Computed properties build a summed total,
 * a parsed payment date, courier-type checks and a display courier name from the raw fields.
 */
package com.lantedor.newArch.features.teleconsult.eprescription.models

import com.lantedor.newArch.models.Medication
import com.lantedor.newArch.utils.toDouble
import com.lantedor.oldArch.common.model.Avatar
import com.lantedor.oldArch.common.utils.Logger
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

  // region setting locations
  val pickup_location: PickupLocation?,
  @SerializedName("dropoff_location_id")
  val dropoffLocationId: Int?,
  @SerializedName("dropoff_location_type")
  val dropoffLocationType: String?,
  val dropoff_location: DropoffLocation?,
  // endregion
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
  val adminId: Int? = null
) {

  // The normal flow uses stages 10 to 90, and the terminal failure states use 1000 and above.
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
    rejected(1110),
    ;

    /**
     * Compares by raw stage, so paid(60) is ahead of quote(50), and every failure state, such as
     * cancelled(1010), counts as ahead of delivery_done(90).
     */
    fun aheadOfOrEqualTo(otherStatus: Status) = stage >= otherStatus.stage

    fun isPayment() = this == pending_shipping_fee || this == reject_delivery
            || this == shipping_request_failed || this == shipping_failed
            || this == quote

    /**
     * Only cancelled(1010) and reject_clinic(1034) fall in 1000 until 1100, while expired(1100)
     * and rejected(1110) are left out.
     */
    private val isPaidFailure = 1000 <= stage && stage < 1100
    fun isPaidFailure() = isPaidFailure

    /**
     * Covers all four states at 1000 and above.
     */
    private val isFailure = stage >= 1000
    fun isFailure() = isFailure
  }

  val grandTotal: Double
    get() {
      // A null amount or fee counts as zero, so amount 100.0 with a null fee gives 100.0.
      val total = (amount ?: 0.0) + (shipping_fee ?: 0.0)

      return total.toDouble(2)
    }

  val paymentDate: LocalDate?
    get() {
      return try {
        // A missing date returns null straight from the getter, before any parsing.
        val dateString = _paymentDate ?: return null
        val formatterISO = DateTimeFormatter.ISO_LOCAL_DATE
        // Expects the ISO yyyy-MM-dd form, and any text that also carries a time part fails to
        // parse.
        formatterISO.parse(dateString, LocalDate::from)
      } catch (e: Throwable) {
        // Any parse failure is logged and becomes null instead of being thrown.
        Logger.logException(e)

        null
      }
    }

  // Matches in any letter case anywhere in the courier string, and a null courier gives false.
  val isGrabExpress
    get() = courier?.lowercase()?.contains("grab") ?: false

  val isLalamoveCourier
    get() = courier?.lowercase()?.contains("lalamove") ?: false

  val courierName: String
    get() = courier?.takeIf { it.isNotEmpty() } ?: "Pillbox"

}
