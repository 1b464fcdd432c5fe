/*
 * Holds one on-demand teleconsult session as read from JSON through Gson field names, and turns it
 * into an OnDemandSession. Timestamps are kept as raw strings and only turned into ZonedDateTime
 * values on read, through the shared zonedDateTimeParser. The nested user, doctor and video
 * session objects are flattened into shallow model types by toModel.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.remote.json

import android.os.Parcelable
import com.lantedor.newArch.data.local.models.OnDemandDoctorShallow
import com.lantedor.newArch.data.local.models.OnDemandSession
import com.lantedor.newArch.data.local.models.OnDemandUserShallow
import com.lantedor.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.newArch.models.VideoSessionMetaData
import com.lantedor.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

/**
 * Every field is nullable with a null default, so any key absent from the payload simply stays
 * null.
 */
@Parcelize
data class TeleconsultOnDemandJson(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("payment_id")
    val paymentId: Int? = null,
    @SerializedName("chat_session_id")
    val chatSessionId: Int? = null,
    @SerializedName("user_id")
    private val _userId: Int? = null,
    @SerializedName("doctor_id")
    private val _doctorId: Int? = null,
    @SerializedName("user")
    val user: UserShallowJson? = null,
    @SerializedName("doctor")
    val doctor: DoctorShallowJson? = null,
    @SerializedName("total_amount")
    val totalAmount: Float? = null,
    @SerializedName("status")
    val status: OnDemandStatus? = null,
    @SerializedName("created_at")
    val _createdAt: String? = null,
    @SerializedName("updated_at")
    val _updatedAt: String? = null,
    @SerializedName("payment_date")
    val _paymentDate: String? = null,
    @SerializedName("video_session")
    val videoSession: VideoSessionMetaData? = null,
    @SerializedName("cancelled_at")
    val _cancelledAt: String? = null,
    @SerializedName("cancelled_reason")
    val cancelReason: String? = null,
    @SerializedName("cancelled_suggestion")
    val cancelSuggestion: String? = null,
    @SerializedName("action")
    val action: OnDemandAction? = null,
) : Parcelable, MapToModel<OnDemandSession> {

    // Falls back to the nested user when the flat id is absent
    val userId: Int?
        get() = _userId ?: user?.id

    // Falls back to the nested doctor when the flat id is absent
    val doctorId: Int?
        get() = _doctorId ?: doctor?.id

    /**
     * Parsed again on every read and not cached. A blank or non-ISO value yields null instead of
     * throwing.
     */
    val createdAt: ZonedDateTime?
        get() = zonedDateTimeParser(_createdAt)

    val updatedAt: ZonedDateTime?
        get() = zonedDateTimeParser(_updatedAt)

    val paymentDate: ZonedDateTime?
        get() = zonedDateTimeParser(_paymentDate)

    /**
     * The model gets the raw timestamp strings, not the parsed createdAt, updatedAt or paymentDate
     * values. The flat user and doctor ids and the payment id are not passed on. A nested object
     * that is null becomes a null argument.
     */
    override fun toModel(): OnDemandSession {
        return OnDemandSession(
            id,
            chatSessionId,
            user?.let { OnDemandUserShallow(it.id, it.name) },
            doctor?.let { OnDemandDoctorShallow(it.id, it.name, it.profilePictureUrl) },
            totalAmount,
            status,
            _createdAt,
            _updatedAt,
            _paymentDate,
            null,
            videoSession?.let {
                // Copies only these five fields from the video session metadata.
                OnDemandVideoSession(it.id, it.name, it.zoomToken, it.startTime, it.endTime)
            },
            _cancelledAt,
            cancelReason,
            cancelSuggestion,
            action,
        )
    }
}
