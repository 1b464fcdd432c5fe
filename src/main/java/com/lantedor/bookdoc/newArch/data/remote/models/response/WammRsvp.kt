/*
 * Holds one RSVP record as Gson maps it from JSON, derives display strings from its raw date text,
 * and carries the record between Android components through a hand-written Parcelable.
 * writeToParcel and Creator.createFromParcel must handle fields in exactly the same order. Each
 * nullable Int, Boolean or enum is written as a presence flag, then the value only when present.
 * Strings go straight through writeString. Any added, removed or reordered field must change both
 * methods together, or reads will shift onto the wrong slots.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter

data class WammRsvp(
    @SerializedName("has_joined") val hasJoined: Boolean? = null,
    @SerializedName("current_participants") val currentParticipants: Int? = null,
    @SerializedName("current_paid_participants") val currentPaidParticipants: Int? = null,
    @SerializedName("qr_code") val qrCode: String? = null,
    @SerializedName("rsvp_status") val rsvpStatus: RsvpStatus? = null,
    val name: String?,
    @SerializedName("is_enabled") val isEnabled: Boolean? = null,
    @SerializedName("date") val _date: String?,
    val time: String?,
    val venue: String?,
    @SerializedName("venue_url") val venueUrl: String?,
    @SerializedName("event_url") val eventUrl: String?,
    @SerializedName("max_eligible_paid_participants") val maxEligiblePaidParticipants : Int? = null,
    @SerializedName("max_eligible_all_participants") val maxEligibleAllParticipants : Int? = null,
    val content: String?,
    @SerializedName("body_title") val bodyTitle: String? = null,
    @SerializedName("body_top") val bodyTop: String? = null,
    @SerializedName("body_top_slash") val bodyTopSlash: String? = null,
    @SerializedName("body_bottom") val bodyBottom: String? = null,
    @SerializedName("body_bottom_slash") val bodyBottomSlash: String? = null,
    @SerializedName("body_title_with_qr") val bodyTitleWithQr: String? = null,
    @SerializedName("body_with_qr") val bodyWithQr: String? = null,
    @SerializedName("body_with_redeemed_qr") val bodyWithRedeemedQr: String? = null,
    val button: String? = null,
    val tncs: String? = null
) : Parcelable {
    // Parses _date in ISO form, year-month-day with hyphens, and computes it again on every read.
    // A null or empty string gives null without parsing. Any parse failure is caught by
    // runCatching and also gives null, so callers never see an exception.
    @Suppress("RedundantNullableReturnType")
    val date: LocalDate?
        get() = runCatching {
            _date.takeIf { !it.isNullOrEmpty() }?.let {
                DateTimeFormatter.ISO_LOCAL_DATE.parse(
                    it,
                    LocalDate::from
                )
            }
        }.getOrNull()

    // Builds the day number, the suffix from DateTimeUtilsX.getSequenceSuffix, a space, and then
    // the abbreviated month and year from the MMM uuuu pattern. When date is null, the raw _date
    // is shown, or an empty string if _date is null.
    val formattedDateString: String
        get() {
            return date?.let {
                "${it.dayOfMonth}${DateTimeUtilsX.getSequenceSuffix(it.dayOfMonth)} " +
                        DateTimeFormatter.ofPattern("MMM uuuu").format(it)
            } ?: _date.orEmpty()
        }

    // Same layout as formattedDateString, but the pattern stops at the month.
    val formattedDateWithoutYear: String
        get() {
            // An unparsable date string is shown as is, minus a trailing " 2024"
            return date?.let {
                "${it.dayOfMonth}${DateTimeUtilsX.getSequenceSuffix(it.dayOfMonth)} " +
                        DateTimeFormatter.ofPattern("MMM").format(it)
            } ?: _date?.substringBefore(" 2024").orEmpty()
        }

    // Zero reports that the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Nullable scalars use a leading Int: 0 means null with nothing after it, and 1 means a value
    // follows. For example, currentParticipants = 7 writes 1 then 7, while null writes only 0.
    // Booleans are stored as 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        hasJoined?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        currentParticipants?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        currentPaidParticipants?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(qrCode)
        // The enum is stored by constant name. On reading, RsvpStatus.valueOf throws if that name
        // no longer exists, so renaming a constant breaks parcels written before the rename.
        rsvpStatus?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        writeString(name)
        isEnabled?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        // Only the raw text is stored. date and the formatted strings are rebuilt from it after
        // unparcelling.
        writeString(_date)
        writeString(time)
        writeString(venue)
        writeString(venueUrl)
        writeString(eventUrl)
        maxEligiblePaidParticipants?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        maxEligibleAllParticipants?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(content)
        writeString(bodyTitle)
        writeString(bodyTop)
        writeString(bodyTopSlash)
        writeString(bodyBottom)
        writeString(bodyBottomSlash)
        writeString(bodyTitleWithQr)
        writeString(bodyWithQr)
        writeString(bodyWithRedeemedQr)
        writeString(button)
        writeString(tncs)
    }

    // Each flag is read first, and the value is read only when the flag is non-zero, which mirrors
    // writeToParcel.
    class Creator : Parcelable.Creator<WammRsvp> {
        override fun createFromParcel(parcel: Parcel): WammRsvp = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written. This argument list
            // therefore sets the read order, so reordering it changes what each parameter receives
            // even though the names still match.
            WammRsvp(
                hasJoined = readInt().takeIf { it != 0 }?.let { readInt() != 0 },
                currentParticipants = readInt().takeIf { it != 0 }?.let { readInt() },
                currentPaidParticipants = readInt().takeIf { it != 0 }?.let { readInt() },
                qrCode = readString(),
                rsvpStatus = readInt().takeIf { it != 0 }?.let { RsvpStatus.valueOf(readString()!!) },
                name = readString(),
                isEnabled = readInt().takeIf { it != 0 }?.let { readInt() != 0 },
                _date = readString(),
                time = readString(),
                venue = readString(),
                venueUrl = readString(),
                eventUrl = readString(),
                maxEligiblePaidParticipants = readInt().takeIf { it != 0 }?.let { readInt() },
                maxEligibleAllParticipants = readInt().takeIf { it != 0 }?.let { readInt() },
                content = readString(),
                bodyTitle = readString(),
                bodyTop = readString(),
                bodyTopSlash = readString(),
                bodyBottom = readString(),
                bodyBottomSlash = readString(),
                bodyTitleWithQr = readString(),
                bodyWithQr = readString(),
                bodyWithRedeemedQr = readString(),
                button = readString(),
                tncs = readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<WammRsvp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WammRsvp> = Creator()
    }
}
