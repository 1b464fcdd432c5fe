/*
 * Holds an event RSVP record parsed from JSON by Gson and lets it be passed between Android
 * components as a Parcelable. The SerializedName annotations map snake_case JSON keys onto the
 * properties. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel
 * rebuilds the object by reading them back in that same order, so the two must always change
 * together. Nullable numbers, booleans, the status and the entry type are written after a 0/1
 * presence flag, while strings and the LocalDate use the Parcel's own null handling.
 * getFormattedDateWithoutYear is a display helper over the raw date string.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Properties without an annotation, such as name, time, venue, content, button and tncs, take
 * their JSON key from the property name. Several string properties have no default, so Kotlin
 * callers must pass them explicitly.
 */
data class WammRsvp(

    @field:SerializedName("has_joined")
    val hasJoined: Boolean? = null,

    @field:SerializedName("current_participants")
    val currentParticipants: Int? = null,

    @field:SerializedName("current_paid_participants")
    val currentPaidParticipants: Int? = null,

    @field:SerializedName("qr_code")
    val qrCode: String? = null,

    @field:SerializedName("rsvp_status")
    val rsvpStatus: RsvpStatus? = null,

    @field:SerializedName("rsvp_entry_type")
    val rsvpEntryType: WammRsvpEntryType? = null,

    val name: String?,

    @field:SerializedName("is_enabled")
    val isEnabled: Boolean? = null,

    @field:SerializedName("date")
    val date: String?,

    @field:SerializedName("float_button_date")
    val floatButtonDate: LocalDate? = null,

    val time: String?,

    val venue: String?,

    @field:SerializedName("venue_url")
    val venueUrl: String?,

    @field:SerializedName("event_url")
    val eventUrl: String?,

    @field:SerializedName("max_eligible_paid_participants")
    val maxEligiblePaidParticipants: Int? = null,

    @field:SerializedName("max_eligible_all_participants")
    val maxEligibleAllParticipants: Int? = null,

    val content: String?,

    @field:SerializedName("body_title")
    val bodyTitle: String? = null,

    @field:SerializedName("body_top")
    val bodyTop: String? = null,

    @field:SerializedName("body_top_slash")
    val bodyTopSlash: String? = null,

    @field:SerializedName("body_bottom")
    val bodyBottom: String? = null,

    @field:SerializedName("body_bottom_slash")
    val bodyBottomSlash: String? = null,

    @field:SerializedName("body_title_with_qr")
    val bodyTitleWithQr: String? = null,

    @field:SerializedName("body_with_qr")
    val bodyWithQr: String? = null,

    @field:SerializedName("body_with_redeemed_qr")
    val bodyWithRedeemedQr: String? = null,

    val button: String? = null,

    val tncs: String? = null

) : Parcelable {
    // Returns an empty string when date is null. If the string ends with the hard-coded year
    // suffix, it returns everything before the first occurrence of that suffix. Any other value,
    // including a blank one, comes back unchanged.
    fun getFormattedDateWithoutYear(): String {
        val dateStr = date ?: return ""

        return if (dateStr.isNotBlank() && dateStr.endsWith(" 2025")) {
            dateStr.substringBefore(" 2025")
        } else {
            dateStr
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable non-string value is written as a presence flag followed by the value only when
    // present. For example, a null currentParticipants writes a single 0, while a value of 5
    // writes 1 and then 5.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (hasJoined == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasJoined) 1 else 0)
        }
        if (currentParticipants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentParticipants)
        }
        if (currentPaidParticipants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currentPaidParticipants)
        }
        dest.writeString(qrCode)
        if (rsvpStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The status is stored by its constant name, and the reader calls valueOf on it, so
            // renaming a constant breaks reading a parcel written under the old name.
            dest.writeString(rsvpStatus.name)
        }
        if (rsvpEntryType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The entry type writes its own fields inline at this position, and its CREATOR reads
            // them back from the same spot.
            rsvpEntryType.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnabled) 1 else 0)
        }
        dest.writeString(date)
        // LocalDate goes through Java serialization here, and the reader casts the result back to
        // LocalDate?.
        dest.writeSerializable(floatButtonDate)
        dest.writeString(time)
        dest.writeString(venue)
        dest.writeString(venueUrl)
        dest.writeString(eventUrl)
        if (maxEligiblePaidParticipants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxEligiblePaidParticipants)
        }
        if (maxEligibleAllParticipants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxEligibleAllParticipants)
        }
        dest.writeString(content)
        dest.writeString(bodyTitle)
        dest.writeString(bodyTop)
        dest.writeString(bodyTopSlash)
        dest.writeString(bodyBottom)
        dest.writeString(bodyBottomSlash)
        dest.writeString(bodyTitleWithQr)
        dest.writeString(bodyWithQr)
        dest.writeString(bodyWithRedeemedQr)
        dest.writeString(button)
        dest.writeString(tncs)
    }

    // The constructor arguments are positional and follow the declaration order of the properties.
    // Kotlin evaluates arguments left to right, so each presence flag is read before the value it
    // guards.
    class Creator : Parcelable.Creator<WammRsvp> {
        override fun createFromParcel(parcel: Parcel): WammRsvp {
            return WammRsvp(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RsvpStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else WammRsvpEntryType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls, as the Parcel needs when it builds arrays of this type.
         */
        override fun newArray(size: Int): Array<WammRsvp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WammRsvp> = Creator()
    }
}
