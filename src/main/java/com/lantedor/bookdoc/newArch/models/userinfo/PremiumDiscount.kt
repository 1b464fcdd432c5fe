/*
 * Carries a discount code with its id, discount value and price after discount, and parcels it for
 * Android. Three of the four fields are numbers. Each number is written as a 0/1 presence flag,
 * followed by the value only when it is present. code is written directly as a nullable String.
 * Creator.createFromParcel reads the fields back in the same order.
 */
package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class PremiumDiscount(
        val id: Int?,
        val code: String?,
        val discountValue: Double?,
        val priceAfterDiscount: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(code)
        if (discountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Doubles keep full precision through the parcel, so 12.5 becomes flag 1 then 12.5.
            parcel.writeDouble(discountValue)
        }
        if (priceAfterDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceAfterDiscount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PremiumDiscount> {
        override fun createFromParcel(parcel: Parcel): PremiumDiscount {
            return PremiumDiscount(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PremiumDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumDiscount> = Creator()
    }
}
