/*
 * Holds one chat session as a Kotlin data class that Gson fills from JSON, with each
 * @SerializedName giving the JSON key for its field. Nested models such as Payment,
 * VideoSessionMetaData and User come along as typed fields. Two helper methods read the fields:
 * one checks for a Twilio SID, and the other checks the start and end times against the device
 * clock.
 */
package com.lantedor.bookdoc.newArch.models

import com.lantedor.bookdoc.oldArch.common.model.User
import com.google.gson.annotations.SerializedName

data class ChatSession(
    @SerializedName("allergy")
    val allergy: Boolean?,
    @SerializedName("allergy_note")
    val allergyNote: String?,
    @SerializedName("body_part")
    val bodyPart: BodyParts?,
    @SerializedName("created_at")
    val createdAt: Int?,
    @SerializedName("server_current_time")
    val serverCurrentTime: Int?,
    @SerializedName("end_at")
    val endDate: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("medication")
    val medication: Boolean?,
    @SerializedName("medication_note")
    val medicationNote: String?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("previous_diagnose")
    val previousDiagnose: Boolean?,
    @SerializedName("previous_diagnose_note")
    val previousDiagnoseNote: String?,
    @SerializedName("qb_id")
    val qbId: String?,
    @SerializedName("opened")
    val opened: Boolean,
    @SerializedName("twilio_sid")
    val twilioId: String?,
    @SerializedName("user_review")
    val userReview: ChatSessionReview?,
    @SerializedName("user_first_message")
    var userFirstMessage: String?,
    @SerializedName("has_replied")
    val hasPatientNotified: Boolean,
    @SerializedName("anonymous")
    val anonymous: Boolean,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("open_session")
    val isOpenSession: Boolean,
    @SerializedName("video_session")
    val videoSession: VideoSessionMetaData?,
    @SerializedName("chat_buffer")
    val chatBuffer: Long,
    @SerializedName("prescription_id")
    val prescriptionId: Int?,
    @SerializedName("delivery_method")
    val deliveryMethod: String,
    @SerializedName("read_by_user")
    val readByUser: Boolean,
    @SerializedName("start_at")
    val startAt: Long?,
    val rating : Float? = null,
    @SerializedName("token_id")
    val tokenId : Int? = null,
    @SerializedName("medical_certificate")
    val medicalCertificate : MedicalCertificateResponse?,
    @SerializedName("extra_charge_id")
    val extraChargeId: Int?,
    @SerializedName("user_info")
    val userInfo: User?,
    @SerializedName("doctor_note")
    val doctorNote: String?,
    @SerializedName("video_credit_remaining")
    val videoCreditRemaining: Int?,
    @SerializedName("teleconsult_on_demand_id")
    val onDemandId: Int?
) {
    // Only checks that twilio_sid is present and non-null. The contents of the string are never
    // inspected.
    fun isTwilio(): Boolean {
        return twilioId != null
    }

    // startAt and endDate are in seconds
    fun isOngoing(): Boolean {
        // Seconds are turned into milliseconds before the check, and both bounds are exclusive.
        // With startAt=100 and endDate=200, the session counts as ongoing only strictly between
        // 100000 and 200000 ms. A null endDate makes the upper bound 0, so the result is false. A
        // null startAt leaves only the end check.
        return System.currentTimeMillis() > (startAt?.times(1000L) ?: 0L) && System.currentTimeMillis() < (endDate?.times(1000L) ?: 0L)
    }
}
