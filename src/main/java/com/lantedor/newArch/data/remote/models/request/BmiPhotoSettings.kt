package com.lantedor.newArch.data.remote.models.request

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

/**
 * Employer's rules for BMI updates backed by photos: whether photos are required, how many, the
 * requirement text (HTML), and an optional submission window (ISO dates) during which updates
 * may be locked. Property names follow the JSON keys.
 */
data class BmiPhotoSettings(
    val enabled: Boolean = false,
    val min_required: Int? = null,
    val max_required: Int? = null,
    val requirements: String? = null,
    val valid_submission_start_at: String? = null,
    val valid_submission_end_at: String? = null,
    val valid_submission_window_disabled: Boolean? = null,
    val has_pending_submission: Boolean? = null,
) : Parcelable {

    /** Start of the submission window; null when absent or not an ISO date. */
    val validSubmissionStartAt: LocalDate?
        get() = valid_submission_start_at?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    /** End of the submission window; null when absent or not an ISO date. */
    val validSubmissionEndAt: LocalDate?
        get() = valid_submission_end_at?.let { runCatching { LocalDate.parse(it) }.getOrNull() }

    override fun describeContents(): Int = 0

    /** Field order must match createFromParcel; nullable values are written as flag, value. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        writeNullableInt(dest, min_required)
        writeNullableInt(dest, max_required)
        dest.writeString(requirements)
        dest.writeString(valid_submission_start_at)
        dest.writeString(valid_submission_end_at)
        writeNullableInt(dest, valid_submission_window_disabled?.let { if (it) 1 else 0 })
        writeNullableInt(dest, has_pending_submission?.let { if (it) 1 else 0 })
    }

    private fun writeNullableInt(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<BmiPhotoSettings> {
        override fun createFromParcel(parcel: Parcel): BmiPhotoSettings {
            fun readNullableInt(): Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            return BmiPhotoSettings(
                enabled = parcel.readInt() != 0,
                min_required = readNullableInt(),
                max_required = readNullableInt(),
                requirements = parcel.readString(),
                valid_submission_start_at = parcel.readString(),
                valid_submission_end_at = parcel.readString(),
                valid_submission_window_disabled = readNullableInt()?.let { it != 0 },
                has_pending_submission = readNullableInt()?.let { it != 0 },
            )
        }

        override fun newArray(size: Int): Array<BmiPhotoSettings?> = arrayOfNulls(size)
    }
}
