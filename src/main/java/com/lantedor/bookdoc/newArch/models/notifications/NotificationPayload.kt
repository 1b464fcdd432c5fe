/*
 * Carries the fields of one incoming notification and lets it be passed between Android components
 * as a Parcelable. The private status string is read only through two getters that parse it with
 * Gson as JSON, one as an on-demand status and one as a prescription status. The two time getters
 * parse apptTime with different patterns, so the caller must choose the one that matches the
 * notification. writeToParcel and Creator share one field order, and each must change together
 * with the other.
 */
package com.lantedor.bookdoc.newArch.models.notifications

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.newArch.features.teleconsult.eprescription.models.Prescription
import com.lantedor.bookdoc.newArch.features.teleconsult.ondemand.remote.json.OnDemandStatus
import com.lantedor.bookdoc.newArch.models.userinfo.ChallengeActivityType
import com.lantedor.bookdoc.oldArch.common.utils.Logger
import com.google.gson.Gson
import org.joda.time.format.DateTimeFormat
import java.util.Locale

data class NotificationPayload(
    val doctorTitle: String?,
    val doctorId: Int?,
    val locationid: Int?,
    val doctorFirstName: String?,
    val doctorLastName: String?,
    val apptTime: String?,
    val type: String?,
    val link: String?,
    val referrerTitle: String?,
    val referrerFirstName: String?,
    val referrerLastName: String?,
    val refereeTitle: String?,
    val refereeFirstName: String?,
    val refereeLastName: String?,
    val challengeId: Int?,
    val isReminder: Boolean?,
    val dialogId: String?,
    val chatId: Int?,
    val activityType: ChallengeActivityType?,
    val title: String?,
    val img: String?,
    val medicalCertificateId: Int?,
    val extraChargeId: Int?,
    private val status: String?,
    val id: Int?
) : Parcelable {
    /**
     * Returns null when status is absent. Returns null, and logs the exception, when Gson cannot
     * parse status as JSON for OnDemandStatus.
     */
    @Suppress("unused")
    fun getOnDemandStatus(): OnDemandStatus? {
        status ?: return null
        return try {
            Gson().fromJson(status, OnDemandStatus::class.java)
        } catch (t: Throwable) {
            Logger.logException(t)
            null
        }
    }

    /**
     * Reads the same status field as getOnDemandStatus, as a Prescription.Status, with the same
     * null handling and the same logging on failure.
     */
    fun getERxStatus(): Prescription.Status? {
        status ?: return null
        return try {
            Gson().fromJson(status, Prescription.Status::class.java)
        } catch (t: Throwable) {
            Logger.logException(t)
            null
        }
    }

    /**
     * Expects a weekday prefix such as "Mon, " before the date. The English locale lets weekday
     * and AM/PM names parse whatever the device locale is. The pattern has no zone, so Joda's
     * default time zone applies, and a non-matching string throws.
     */
    fun getUpApptTimeMils(): Long {
        val dtf = DateTimeFormat.forPattern("EEE, MM/dd/yyyy hh:mm a").withLocale(Locale.ENGLISH)
        val dateTime = dtf.parseDateTime(apptTime)
        return dateTime.millis
    }

    /**
     * The same as getUpApptTimeMils but with no weekday prefix, so a string that begins with a
     * weekday fails here.
     */
    fun getCancelApptTimeMils(): Long {
        val dtf = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm a").withLocale(Locale.ENGLISH)
        val dateTime = dtf.parseDateTime(apptTime)
        return dateTime.millis
    }

    override fun describeContents() = 0

    /**
     * Each nullable Int, Boolean or enum is written as a flag (0 for null, 1 for present) followed
     * by its value. Strings go in directly because writeString records null itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(doctorTitle)
        if (doctorId == null) writeInt(0) else {
            writeInt(1)
            writeInt(doctorId)
        }
        if (locationid == null) writeInt(0) else {
            writeInt(1)
            writeInt(locationid)
        }
        writeString(doctorFirstName)
        writeString(doctorLastName)
        writeString(apptTime)
        writeString(type)
        writeString(link)
        writeString(referrerTitle)
        writeString(referrerFirstName)
        writeString(referrerLastName)
        writeString(refereeTitle)
        writeString(refereeFirstName)
        writeString(refereeLastName)
        if (challengeId == null) writeInt(0) else {
            writeInt(1)
            writeInt(challengeId)
        }
        // A Boolean takes two ints. For example, false is written as 1 then 0, and null is written
        // as a single 0.
        if (isReminder == null) writeInt(0) else {
            writeInt(1)
            writeInt(when (isReminder) {
                true -> 1
                else -> 0
            })
        }
        writeString(dialogId)
        if (chatId == null) writeInt(0) else {
            writeInt(1)
            writeInt(chatId)
        }
        // The enum is stored by constant name, so renaming a ChallengeActivityType constant makes
        // older parcels fail to read.
        if (activityType == null) writeInt(0) else {
            writeInt(1)
            writeString(activityType.name)
        }
        writeString(title)
        writeString(img)
        if (medicalCertificateId == null) writeInt(0) else {
            writeInt(1)
            writeInt(medicalCertificateId)
        }
        if (extraChargeId == null) writeInt(0) else {
            writeInt(1)
            writeInt(extraChargeId)
        }
        writeString(status)
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeInt(id)
        }
    }

    class Creator : Parcelable.Creator<NotificationPayload> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, consuming the flag before
         * each optional value. One mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): NotificationPayload = parcel.run {
            NotificationPayload(
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                when (readInt()) {
                    0 -> null
                    else -> when (readInt()) {
                        0 -> false
                        else -> true
                    }
                },
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                when (readInt()) {
                    // valueOf throws if the stored name is not a current constant.
                    0 -> null
                    else -> ChallengeActivityType.valueOf(readString()!!)
                },
                readString(),
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<NotificationPayload?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable loading looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPayload> = Creator()
    }
}
