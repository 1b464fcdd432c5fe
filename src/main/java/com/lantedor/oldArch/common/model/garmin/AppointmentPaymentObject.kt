/*
 * Moves an appointment's payment metadata and order between Android components through a Parcel.
 * writeToParcel and the Parcel constructor share one layout: for each nullable child, an int flag
 * (0 for null, 1 otherwise), followed by that child's own fields when it is present.
 */
package com.lantedor.oldArch.common.model.garmin

import android.os.Parcel
import android.os.Parcelable

data class AppointmentPaymentObject(
    val metadata: Metadata?,
    val payment_order: PaymentOrder?
) : Parcelable {
    /**
     * Any nonzero flag counts as present. Reading must follow the write order exactly, or every
     * later field shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Metadata.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else PaymentOrder.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Metadata is written before payment_order, so an instance with both children null takes
        // only two ints.
        metadata.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        payment_order.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentPaymentObject> {
        override fun createFromParcel(parcel: Parcel): AppointmentPaymentObject {
            return AppointmentPaymentObject(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentPaymentObject?> {
            return arrayOfNulls(size)
        }
    }
}
