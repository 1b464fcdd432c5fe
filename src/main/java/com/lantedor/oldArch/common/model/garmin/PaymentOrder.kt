/*
 * Describes a payment order with amounts, counters, identifiers, optional notes and a required
 * status, and round-trips it through a Parcel. writeToParcel emits the five nullable ints as
 * flag-then-value pairs, then three strings, then a flag followed by the nested Notes strings,
 * then status. The Parcel constructor consumes the same sequence, so reordering fields in one
 * method without the other misreads every field after the change.
 */
package com.lantedor.oldArch.common.model.garmin

import android.os.Parcel
import android.os.Parcelable

data class PaymentOrder(
    val amount: Int?,
    val amount_due: Int?,
    val amount_paid: Int?,
    val attempts: Int?,
    val created_at: Int?,
    val currency: String?,
    val entity: String?,
    val id: String?,
    val notes: Notes?,
    val status: String
) : Parcelable {
    // Each nullable number is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Notes.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    /**
     * Example: an order with amount 5000, every other nullable field null, and a status set is
     * written as the ints 1, 5000, 0, 0, 0, 0, then three null strings, an int 0 for notes, and
     * finally the status string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount writes only the 0 flag, so the reader must not consume a value for it.
        when (amount) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                amount?.let { parcel.writeInt(it) }
            }
        }
        when (amount_due) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                amount_due?.let { parcel.writeInt(it) }
            }
        }
        when (amount_paid) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                amount_paid?.let { parcel.writeInt(it) }
            }
        }
        when (attempts) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                attempts?.let { parcel.writeInt(it) }
            }
        }
        when (created_at) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                created_at?.let { parcel.writeInt(it) }
            }
        }
        parcel.writeString(currency)
        parcel.writeString(entity)
        parcel.writeString(id)
        // Notes are written inline rather than as a tagged parcelable, so Notes.createFromParcel
        // on the reading side picks up exactly its four strings.
        notes.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // status is non-null here, and the constructor reads it with !!, so a parcel whose final
        // string is null throws when read.
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOrder> {
        override fun createFromParcel(parcel: Parcel): PaymentOrder {
            return PaymentOrder(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOrder?> {
            return arrayOfNulls(size)
        }
    }
}
