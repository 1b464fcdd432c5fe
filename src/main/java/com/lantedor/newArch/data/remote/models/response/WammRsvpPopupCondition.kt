/*
 * Groups four optional popup messages and makes them Parcelable. Each field is written as an int
 * flag, 1 when present and 0 when null, followed by the message's own parcel data.
 * createFromParcel reads the flags and messages back in the identical order: first2000, after2000,
 * first2000normal, after2000normal.
 */
package com.lantedor.newArch.data.remote.models.response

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
     * The write order here must match the Creator's argument order; swapping two writes would hand
     * messages to the wrong properties on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(first2000 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            first2000.writeToParcel(dest, flags)
        }
        if(after2000 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            after2000.writeToParcel(dest, flags)
        }
        if(first2000normal == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            first2000normal.writeToParcel(dest, flags)
        }
        if(after2000normal == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            after2000normal.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<WammRsvpPopupCondition> {
        override fun createFromParcel(parcel: Parcel): WammRsvpPopupCondition {
            // Arguments are evaluated left to right, so each readInt consumes the next flag before
            // its message is read; for example, flags 1, 0, 0, 1 yield only first2000 and
            // after2000normal.
            return WammRsvpPopupCondition(
                if(parcel.readInt()!=0)  WammPopupMessage.CREATOR.createFromParcel(parcel) else null,
                if(parcel.readInt()!=0)  WammPopupMessage.CREATOR.createFromParcel(parcel) else null,
                if(parcel.readInt()!=0)  WammPopupMessage.CREATOR.createFromParcel(parcel) else null,
                if(parcel.readInt()!=0)  WammPopupMessage.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<WammRsvpPopupCondition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WammRsvpPopupCondition> = Creator()
    }
}
