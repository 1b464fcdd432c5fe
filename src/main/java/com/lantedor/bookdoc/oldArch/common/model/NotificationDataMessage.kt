/*
 * Carries the data fields of a push notification, with Gson mapping the snake_case JSON keys onto
 * the properties. The class is abstract, so each subclass must supply the dates and warnings
 * lists. The single status string is read in two ways: as on-demand consult status JSON or as
 * prescription status JSON. Each parse is done lazily in a getter, on every access. toFootStep
 * copies the checkpoint, goal, country and step fields into a Footstep with a nested Payload.
 */
package com.lantedor.bookdoc.oldArch.common.model

import com.lantedor.bookdoc.newArch.features.atw.models.Footstep
import com.lantedor.bookdoc.newArch.features.atw.models.Payload
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property is nullable, so a field missing from the payload leaves the property null or at
 * its default. Several ids (challenge, question, notifiable) and goal and points default to 0
 * rather than null.
 */
abstract class NotificationDataMessage(
        var type: String? = null,
        var link: String? = null,
        var title: String? = null,
        var message: String? = null,
        @SerializedName("img") val image: String? = null,
        @SerializedName("user_id") var userId: String? = null,
        @SerializedName("dialog_id") var dialogId: String? = null,
        @SerializedName("doctor_id") var doctorId: String? = null,
        @SerializedName("location_id") var locationId: String? = null,
        @SerializedName("appointment_id") var appointmentId: String? = null,
        @SerializedName("challenge_id") var challengeId: Int? = 0,
        @SerializedName("question_id") var questionId: Int? = 0,
        @SerializedName("env") var env: String? = null,
        @SerializedName("n_id") val notificationId: Int? = null,
        @SerializedName("notifiable_id") var notifiableId: Int? = 0,
        @SerializedName("referee_doctor_name") var refereeDoctorName: String? = null,
        @SerializedName("country_id") var countryId: String? = null,
        @SerializedName("checkpoint") var checkpoint: String? = null,
        @SerializedName("checkpoint_id") var checkpointId: Int? = null,
        @SerializedName("sos_request_id") var sosRequestId: Int? = null,
        @SerializedName("checkpoint_stamp") var checkpointStamp: String? = null,
        @SerializedName("goal") var goal: Int? = 0,
        @SerializedName("points") var points: Int? = 0,
        @SerializedName("country_flag") var countryFlag: String? = null,
        @SerializedName("country") var country: String? = null,
        @SerializedName("appointment_type") var appointmentType: String? = null,
        @SerializedName("chat_id") var chatId: String? = null,
        @SerializedName("chat_session_id") var chatSessionId: String? = null,
        @SerializedName("activity_type") var activityType: ChallengeActivityType? = null,
        @SerializedName("medical_certificate_id") var medicalCertificateId: Int? = null,
        @SerializedName("prescription_id") var prescriptionId: Int? = null,
        var priority: Int? = null,
        @SerializedName("extra_charge_id") var extraChargeId: Int? = null,
        val steps: Int? = null,

        @SerializedName("allow_redeem")
        val allowRedeem: Boolean? = null,

        @SerializedName("region_name")
        val regionName: String? = null,

        val status: String? = null,
        val id: Int? = null,

        @SerializedName("twilio_token")
        val twilioToken: String? = null,

        val room: String? = null,

        @SerializedName("caller_name")
        val callerName: String? = null,

        @SerializedName("caller_photo")
        val callerPhotoUrl: String? = null
) {
    companion object {
        const val APPOINTMENT_TYPE_VIRTUAL = "virtual"
    }

    abstract val dates: ArrayList<String>?
    abstract val warnings: Array<String>?
    val onDemandStatus: OnDemandStatus?
        get() {
            val status = this.status ?: return null
            return try {
                Gson().fromJson(status, OnDemandStatus::class.java)
            } catch (t: Throwable) {
                Logger.logException(t)
                null
            }
        }
    // Parses the same status string as onDemandStatus, but into Prescription.Status. This class
    // does not decide which reading fits a given notification, so the caller must choose by the
    // notification's type.
    val eRxStatus: Prescription.Status?
        get() {
            val status = this.status ?: return null
            return try {
                Gson().fromJson(status, Prescription.Status::class.java)
            } catch (t: Throwable) {
                Logger.logException(t)
                null
            }
        }

    // type goes into both the Footstep and its Payload. Country id goes through countryIdInt, so a
    // missing id arrives as -1. The remaining fields are passed on as they are, nulls included.
    fun toFootStep() =
            Footstep(null,
                    -1,
                    this.message,
                    notifiableId,
                    type,
                    Payload(null,
                            checkpointId,
                            sosRequestId,
                            questionId,
                            checkpoint,
                            checkpointStamp,
                            goal,
                            points,
                            type,
                            countryIdInt(),
                            country,
                            countryFlag,
                            steps),
                    false,
                    false)

    // A null countryId gives -1. A value such as "12" gives 12, but a non-numeric string makes
    // String.toInt throw NumberFormatException, which toFootStep does not catch.
    private fun countryIdInt(): Int {
        return countryId?.toInt() ?: -1
    }

}
