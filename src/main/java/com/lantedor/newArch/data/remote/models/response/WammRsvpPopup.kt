/*
 * Pairs optional free and premium popup conditions and makes them Parcelable. writeToParcel writes
 * each field as a presence flag followed by the nested condition's data, and the Creator reads
 * them back in the same order, so both sides must stay in step.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammRsvpPopup(
    val free: WammRsvpPopupCondition? = null,
    val premium: WammRsvpPopupCondition? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null; createFromParcel treats any nonzero int as present.
        if(free == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            free.writeToParcel(dest, flags)
        }
        if(premium == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            premium.writeToParcel(dest, flags)
        }

    }

    class Creator : Parcelable.Creator<WammRsvpPopup> {
        override fun createFromParcel(parcel: Parcel): WammRsvpPopup {
            return WammRsvpPopup(
                if(parcel.readInt() != 0) WammRsvpPopupCondition.CREATOR.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) WammRsvpPopupCondition.CREATOR.createFromParcel(parcel) else  null
            )
        }

        override fun newArray(size: Int): Array<WammRsvpPopup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WammRsvpPopup> = Creator()
    }
}
