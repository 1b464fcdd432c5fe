/*
 * Holds one step-count appeal as decoded from the remote API by Gson and lets it pass between
 * Android components as a Parcelable. Two getters turn the date strings into LocalDate values
 * through DateTimeUtilsX. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, so a field added, removed or moved must change in both places at
 * once, or every later field is read from the wrong bytes.
 */
package com.lantedor.newArch.features.activ.details.remote

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.ZonedDateTime

data class ActivDetailStepsAppeal(
    val id: Int? = null,
    val action: String? = null,
    val created_at: ZonedDateTime? = null,
    val current_value: Int? = null,
    val requested_value: Int? = null,
    val note: String? = null,
    val reject_reason: String? = null,
    val images: List<StepAppealImage>? = null,
    val date: String? = "",
    @SerializedName("appeal_before_date")
    val appealBeforeDate: String? = "",
    val approvable_id: Int? = null,
    val approvable_type: String? = null,
    val admin_id: Int? = null,
    val updated_at: ZonedDateTime? = null,
    val change_type: String? = null
) : Parcelable {

    /**
     * Falls back to today's date when parseLocalDate returns null, so callers always get a value;
     * appealBeforeLocalDate keeps the null instead.
     */
    val localDate: LocalDate
        get() = DateTimeUtilsX.parseLocalDate(date) ?: LocalDate.now()

    val appealBeforeLocalDate: LocalDate?
        get() = DateTimeUtilsX.parseLocalDate(appealBeforeDate)

    // Nullable ints and the image list are written with a leading presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as ZonedDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The element count follows the presence flag, then each image is read by
            // StepAppealImage's own creator, mirroring the loop in writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<StepAppealImage>(size)
            for (i in 0 until size) {
                list.add(StepAppealImage.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString()
    ) {
    }

    /**
     * Each field is written in the same order the constructor reads it; for example an id of 5
     * becomes the ints 1 then 5, while a null id becomes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(action)
        // The ZonedDateTime goes through Java serialization, and the constructor casts it back
        // from readSerializable.
        parcel.writeSerializable(created_at)
        if (current_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current_value)
        }
        if (requested_value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requested_value)
        }
        parcel.writeString(note)
        parcel.writeString(reject_reason)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                // Each image writes itself with the same flags, so its layout must match what
                // StepAppealImage.CREATOR reads.
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(date)
        parcel.writeString(appealBeforeDate)
        if (approvable_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(approvable_id)
        }
        parcel.writeString(approvable_type)
        if (admin_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(admin_id)
        }
        parcel.writeSerializable(updated_at)
        parcel.writeString(change_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds it as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<ActivDetailStepsAppeal> {
        override fun createFromParcel(parcel: Parcel): ActivDetailStepsAppeal {
            return ActivDetailStepsAppeal(parcel)
        }

        override fun newArray(size: Int): Array<ActivDetailStepsAppeal?> {
            return arrayOfNulls(size)
        }
    }
}
