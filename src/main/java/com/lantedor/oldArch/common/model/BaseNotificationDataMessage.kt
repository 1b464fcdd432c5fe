/*
 * Base for notification payloads that Gson fills from snake_case keys, exposing the fields of
 * NotificationDataMessage. Several ids arrive as strings and are kept private. Public getters
 * convert them to Int on every read, returning null when the text is absent or not numeric, or -1
 * for countryId. The raw status string is parsed on demand into either an on-demand status or a
 * prescription status. toEntity flattens the message, raw and derived values alike, into a
 * CachedNotificationEntity for local storage.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.newArch.data.local.models.CachedNotificationEntity
import com.lantedor.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.lantedor.oldArch.common.utils.Logger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * priority is the only var among the constructor properties, so it can be changed after parsing;
 * every other field keeps the value it was given.
 */
abstract class BaseNotificationDataMessage(
    override val type: String? = null,
    override val link: String? = null,
    override val title: String? = null,
    override val message: String? = null,
    @SerializedName(value = "img")
    override val image: String? = null,
    @SerializedName(value = "user_id")
    override val userId: String? = null,
    @SerializedName(value = "dialog_id")
    override val dialogId: String? = null,
    @SerializedName(value = "doctor_id")
    override val doctorId: String? = null,
    @SerializedName(value = "location_id")
    override val locationId: String? = null,
    @SerializedName(value = "appointment_id")
    override val appointmentId: String? = null,
    @SerializedName(value = "challenge_id")
    private val _challengeId: String? = null,
    @SerializedName(value = "question_id")
    override val questionId: Int? = 0,
    @SerializedName(value = "env")
    override val env: String? = null,
    @SerializedName(value = "n_id")
    override val notificationId: Int? = null,
    @SerializedName(value = "date")
    override val _date: String? = null,
    @SerializedName(value = "notifiable_id")
    override val notifiableId: Int? = 0,
    @SerializedName(value = "referee_doctor_name")
    override val refereeDoctorName: String? = null,
    @SerializedName(value = "country_id")
    private val _countryId: String? = null,
    @SerializedName(value = "checkpoint")
    override val checkpoint: String? = null,
    @SerializedName(value = "checkpoint_id")
    override val checkpointId: Int? = null,
    @SerializedName(value = "sos_request_id")
    override val sosRequestId: Int? = null,
    @SerializedName(value = "checkpoint_stamp")
    override val checkpointStamp: String? = null,
    @SerializedName(value = "goal")
    override val goal: Int? = 0,
    @SerializedName(value = "points")
    override val points: Int? = 0,
    @SerializedName(value = "country_flag")
    override val countryFlag: String? = null,
    @SerializedName(value = "country")
    override val country: String? = null,
    @SerializedName(value = "appointment_type")
    override val appointmentType: String? = null,
    @SerializedName(value = "chat_id")
    override val chatId: String? = null,
    @SerializedName(value = "chat_session_id")
    override val chatSessionId: String? = null,
    @SerializedName(value = "activity_type")
    override val activityType: ChallengeActivityType? = null,
    @SerializedName(value = "medical_certificate_id")
    override val medicalCertificateId: Int? = null,
    @SerializedName(value = "prescription_id")
    override val prescriptionId: Int? = null,
    override var priority: Int? = null,
    @SerializedName(value = "extra_charge_id")
    override val extraChargeId: Int? = null,
    override val steps: Int? = null,
    @SerializedName(value = "allow_redeem")
    override val allowRedeem: Boolean? = null,
    @SerializedName(value = "region_name")
    override val regionName: String? = null,
    private val status: String? = null,
    override val id: Int? = null,
    @SerializedName(value = "teleconsult_on_demand_id")
    private val _teleconsultOnDemandId: String? = null,

    @SerializedName("twilio_token")
    override val twilioToken: String? = null,
    @SerializedName("twilio_sid")
    override val twilioSid: String? = null,
    override val room: String? = null,
    @SerializedName("caller_name")
    override val callerName: String? = null,
    @SerializedName("caller_photo")
    override val callerPhotoUrl: String? = null
) : NotificationDataMessage {

    // Converted on every access: "12" gives 12, while "" or "abc" give null through toIntOrNull.
    override val teleconsultOnDemandId: Int?
        get() = _teleconsultOnDemandId?.toIntOrNull()

    // Recomputed from the raw _date string on each read; toEntity stores both this parsed value
    // and the raw text.
    override val date: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(_date)

    // Uses the same string-to-Int conversion as teleconsultOnDemandId, so a missing or non-numeric
    // challenge_id yields null.
    override val challengeId: Int?
        get() = _challengeId?.toIntOrNull()

    // Reads status as JSON for OnDemandStatus, building a new Gson instance on each access. Parse
    // errors are logged and turned into null instead of being thrown, and a null status returns
    // null without logging.
    val onDemandStatus: OnDemandStatus?
        get() = status?.let {
            runCatching { Gson().fromJson(it, OnDemandStatus::class.java) }
                .onFailure { Logger.logException(it) }
                .getOrNull()
        }
    // Parses the same status field as onDemandStatus, but into Prescription.Status; when either
    // getter fails, that failure is logged separately.
    val eRxStatus: Prescription.Status?
        get() = status?.let {
            runCatching { Gson().fromJson(it, Prescription.Status::class.java) }
                .onFailure { Logger.logException(it) }
                .getOrNull()
    }

    // Unlike the other converted ids, this falls back to -1 instead of null, so the property is
    // non-null: country_id "7" gives 7, and an absent value or "x" gives -1.
    override val countryId: Int
        get() = _countryId?.toIntOrNull() ?: -1

    // Arguments are positional, so their order must follow the CachedNotificationEntity
    // constructor exactly; swapping fields of the same type, such as the many String ids, would
    // still compile but store values in the wrong columns. Both the raw _date and the parsed date
    // are passed, and challengeId, teleconsultOnDemandId and countryId go in already converted.
    // The status string is not among the arguments.
    fun toEntity() = CachedNotificationEntity(
        // base
        notificationId,
        type,
        link,
        title,
        message,

        // specific
        image,
        userId,
        dialogId,
        doctorId,
        locationId,
        appointmentId,
        challengeId,
        questionId,
        env,
        _date,
        notifiableId,
        refereeDoctorName,
        checkpoint,
        checkpointId,
        sosRequestId,
        checkpointStamp,
        goal,
        points,
        countryFlag,
        country,
        appointmentType,
        chatId,
        chatSessionId,
        activityType,
        medicalCertificateId,
        prescriptionId,
        priority,
        extraChargeId,
        steps,
        allowRedeem,
        regionName,
        id,
        _warnings,
        _dates,
        twilioToken,
        twilioSid,
        room,
        callerName,
        callerPhotoUrl,
        teleconsultOnDemandId,
        // extra
        date,
        countryId
    )

    companion object {
        const val APPOINTMENT_TYPE_VIRTUAL = "virtual"
    }
}
