/*
 * Holds one on-demand teleconsult session as Gson decodes it from its snake_case JSON keys, and
 * converts it to the local OnDemandSession model through toModel. Timestamps stay as raw strings.
 * The getters parse them to ZonedDateTime on each access, while toModel passes the raw strings on
 * unchanged and leaves out paymentId and the plain user and doctor ids. Parcelable support lets
 * the object move between Android components, and writeToParcel and the Creator must write and
 * read fields in the same order.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.bookdoc.newArch.data.local.models.OnDemandDoctorShallow
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandSession
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandUserShallow
import com.lantedor.bookdoc.newArch.data.local.models.OnDemandVideoSession
import com.lantedor.bookdoc.newArch.models.VideoSessionMetaData
import com.lantedor.bookdoc.newArch.utils.MapToModel
import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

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
    // Falls back to the nested object's id when the plain id is missing.
    val userId: Int?
        get() = _userId ?: user?.id
    /**
     * The plain doctor_id wins, then the nested doctor's id, otherwise null.
     */
    val doctorId: Int?
        get() = _doctorId ?: doctor?.id

    /**
     * Parsed again on every read. A blank or malformed created_at gives null instead of an
     * exception, through zonedDateTimeParser.
     */
    val createdAt: ZonedDateTime?
        get() = _createdAt?.let(::zonedDateTimeParser)
    /**
     * Parsed the same way as createdAt, so a bad value in one timestamp leaves the others
     * readable.
     */
    val updatedAt: ZonedDateTime?
        get() = _updatedAt?.let(::zonedDateTimeParser)
    val paymentDate: ZonedDateTime?
        get() = _paymentDate?.let(::zonedDateTimeParser)

    /**
     * Builds the local model by copying fields and mapping each nested JSON object to its shallow
     * model only when that object is present. Absent nested objects stay null.
     */
    override fun toModel(): OnDemandSession =
        OnDemandSession(
            id = id,
            chatSessionId = chatSessionId,
            user = user?.let { OnDemandUserShallow(it.id, it.name) },
            doctor = doctor?.let { OnDemandDoctorShallow(it.id, it.name, it.profilePictureUrl) },
            totalAmount = totalAmount,
            status = status,
            action = action,
            createdAt = _createdAt,
            updatedAt = _updatedAt,
            paymentDate = _paymentDate,
            videoSession = videoSession?.let {
                OnDemandVideoSession(it.id, it.name, it.zoomToken, it.startTime, it.endTime)
            },
            cancelledAt = _cancelledAt,
            cancelledReason = cancelReason,
            cancelledSuggestion = cancelSuggestion,
        )

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Each nullable non-string field is written as a presence flag, 0 for null, or 1
            // followed by the value. For example, id 5 writes 1 then 5, and a null id writes only
            // 0.
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            if (paymentId == null) writeInt(0) else { writeInt(1); writeInt(paymentId) }
            if (chatSessionId == null) writeInt(0) else { writeInt(1); writeInt(chatSessionId) }
            if (_userId == null) writeInt(0) else { writeInt(1); writeInt(_userId) }
            if (_doctorId == null) writeInt(0) else { writeInt(1); writeInt(_doctorId) }
            if (user == null) writeInt(0) else { writeInt(1); user.writeToParcel(this, flags) }
            if (doctor == null) writeInt(0) else { writeInt(1); doctor.writeToParcel(this, flags) }
            if (totalAmount == null) writeInt(0) else { writeInt(1); writeFloat(totalAmount) }
            // Enums are sent by constant name, so the reader's valueOf throws if a name no longer
            // matches a constant.
            if (status == null) writeInt(0) else { writeInt(1); writeString(status.name) }
            // Strings need no flag because writeString accepts null and readString returns it.
            writeString(_createdAt)
            writeString(_updatedAt)
            writeString(_paymentDate)
            if (videoSession == null) writeInt(0) else { writeInt(1); videoSession.writeToParcel(this, flags) }
            writeString(_cancelledAt)
            writeString(cancelReason)
            writeString(cancelSuggestion)
            if (action == null) writeInt(0) else { writeInt(1); writeString(action.name) }
        }
    }

    class Creator : Parcelable.Creator<TeleconsultOnDemandJson> {
        /**
         * Reads must follow writeToParcel's order exactly. Adding, removing or reordering a field
         * on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): TeleconsultOnDemandJson = parcel.run {
            // Kotlin evaluates named arguments in the order written here, so each flag read is
            // followed directly by the read of its value.
            TeleconsultOnDemandJson(
                id = if (readInt() == 0) null else readInt(),
                paymentId = if (readInt() == 0) null else readInt(),
                chatSessionId = if (readInt() == 0) null else readInt(),
                _userId = if (readInt() == 0) null else readInt(),
                _doctorId = if (readInt() == 0) null else readInt(),
                user = if (readInt() == 0) null else UserShallowJson.CREATOR.createFromParcel(this),
                doctor = if (readInt() == 0) null else DoctorShallowJson.CREATOR.createFromParcel(this),
                totalAmount = if (readInt() == 0) null else readFloat(),
                status = if (readInt() == 0) null else OnDemandStatus.valueOf(readString()!!),
                _createdAt = readString(),
                _updatedAt = readString(),
                _paymentDate = readString(),
                videoSession = if (readInt() == 0) null else VideoSessionMetaData.CREATOR.createFromParcel(this),
                _cancelledAt = readString(),
                cancelReason = readString(),
                cancelSuggestion = readString(),
                action = if (readInt() == 0) null else OnDemandAction.valueOf(readString()!!),
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<TeleconsultOnDemandJson?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TeleconsultOnDemandJson> = Creator()
    }
}
