/*
 * Groups a free and a premium popup condition and packs both into a Parcel. Each condition is
 * preceded by an int flag, 0 for null and 1 when present, and the condition's own fields follow
 * that flag, so the reader must consume flags and fields in the same order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class WammRsvpPopup(
    val free: WammRsvpPopupCondition? = null,
    val premium: WammRsvpPopupCondition? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (free == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            free.writeToParcel(parcel, flags)
        }
        if (premium == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            premium.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WammRsvpPopup> {
        override fun createFromParcel(parcel: Parcel): WammRsvpPopup {
            return WammRsvpPopup(
                free = if (parcel.readInt() == 0) null
                else WammRsvpPopupCondition.CREATOR.createFromParcel(parcel),
                premium = if (parcel.readInt() == 0) null
                else WammRsvpPopupCondition.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WammRsvpPopup?> {
            return arrayOfNulls(size)
        }
    }
}
