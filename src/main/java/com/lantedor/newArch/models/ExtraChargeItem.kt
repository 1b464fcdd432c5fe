/*
 * Holds one extra-charge line (id, name, remarks, price) and makes it Parcelable so it can pass
 * through Android Parcels. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable

data class ExtraChargeItem(
    val id: Int?,
    val name: String?,
    val remarks: String?,
    val price: Double?
) : Parcelable {
    /**
     * Reads a 0/1 presence flag before id and before price. A flag of 0 yields null and skips the
     * value, so a null price takes up only one int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * Nullable numbers get an int flag first because Parcel has no null Int or Double. Strings are
     * written directly since writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(remarks)
        if (price == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraChargeItem> {
        override fun createFromParcel(parcel: Parcel): ExtraChargeItem {
            return ExtraChargeItem(parcel)
        }

        override fun newArray(size: Int): Array<ExtraChargeItem?> {
            return arrayOfNulls(size)
        }
    }

}
