/*
 * Holds a user's membership record and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * enum, Boolean or Int is preceded by an Int flag, 0 for null and 1 for present, and only a
 * present value is then written. Strings and dates use the Parcel's own null-aware writers.
 */
package com.lantedor.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class Membership(
    val `package`: PackageType? = null,
    val status: String? = null,
    val nric: String? = null,
    val activationDate: LocalDate? = null,
    val expiryDate: LocalDate? = null,
    val trialUsed: Boolean? = null,
    val videoCreditRemaining: Int? = null,
    val mentalVideoCreditRemaining: Int? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A flag of 0 yields null without
     * consuming a value, so trialUsed written as 1,0 comes back as false. PackageType is rebuilt
     * from its enum name, and valueOf throws if that name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PackageType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as LocalDate?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Any change to the order or the flags here must be mirrored in the Parcel constructor, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`package` == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeString(`package`.name)
        }
        parcel.writeString(status)
        parcel.writeString(nric)
        // Dates travel as Java-serialized LocalDate objects, so a null date is written and read
        // back as null without a separate flag.
        parcel.writeSerializable(activationDate)
        parcel.writeSerializable(expiryDate)
        if (trialUsed == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (trialUsed) 1 else 0)
        }
        if (videoCreditRemaining == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(videoCreditRemaining)
        }
        if (mentalVideoCreditRemaining == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(mentalVideoCreditRemaining)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel): Membership {
            return Membership(parcel)
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }
}
