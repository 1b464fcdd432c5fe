/*
 * Lists the intro page variants that can travel in a Bundle. Each constant is parcelled as its
 * name and restored with valueOf, so the stored string must match a current constant or restoring
 * throws.
 */
package com.lantedor.newArch.features.appintro

import android.os.Parcel
import android.os.Parcelable

enum class AppIntroType : Parcelable {
    TYPE_WELCOME,
    TYPE_STANDARD,
    TYPE_GET_STARTED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AppIntroType> {
        override fun createFromParcel(parcel: Parcel): AppIntroType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppIntroType?> {
            return arrayOfNulls(size)
        }
    }
}
