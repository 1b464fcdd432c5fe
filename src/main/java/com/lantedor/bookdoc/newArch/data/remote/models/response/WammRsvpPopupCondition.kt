/*
 * Holds four optional popup messages for one condition, named first2000, after2000 and their
 * normal variants, and writes them into a Parcel. Each message is written as an int presence flag
 * followed, when the flag is 1, by its three strings. createFromParcel reads the same four
 * flag-and-message pairs back in declaration order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammRsvpPopupCondition(
    val first2000: WammPopupMessage? = null,
    val after2000: WammPopupMessage? = null,
    val first2000normal: WammPopupMessage? = null,
    val after2000normal: WammPopupMessage? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with only after2000 set, the writer emits 0, then 1 and three strings, then 0 and
     * 0. A reader that skipped a flag would misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (first2000 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            first2000.writeToParcel(parcel, flags)
        }
        if (after2000 == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            after2000.writeToParcel(parcel, flags)
        }
        if (first2000normal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            first2000normal.writeToParcel(parcel, flags)
        }
        if (after2000normal == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            after2000normal.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WammRsvpPopupCondition> {
        override fun createFromParcel(parcel: Parcel): WammRsvpPopupCondition {
            // Any nonzero flag, not just 1, makes the reader parse a message, so the writer's 0s
            // and 1s must stay in line with these reads.
            return WammRsvpPopupCondition(
                first2000 = if (parcel.readInt() == 0) null
                else WammPopupMessage.CREATOR.createFromParcel(parcel),
                after2000 = if (parcel.readInt() == 0) null
                else WammPopupMessage.CREATOR.createFromParcel(parcel),
                first2000normal = if (parcel.readInt() == 0) null
                else WammPopupMessage.CREATOR.createFromParcel(parcel),
                after2000normal = if (parcel.readInt() == 0) null
                else WammPopupMessage.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WammRsvpPopupCondition?> {
            return arrayOfNulls(size)
        }
    }
}
