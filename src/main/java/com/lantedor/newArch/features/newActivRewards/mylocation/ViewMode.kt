/*
 * Parcelable enum of the two view modes: it writes the constant's name to a Parcel and reads it
 * back by that name.
 */
package com.lantedor.newArch.features.newActivRewards.mylocation

import android.os.Parcel
import android.os.Parcelable

enum class ViewMode : Parcelable {
    MAP_VIEW,
    LIST_VIEW;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ViewMode> {
        override fun createFromParcel(parcel: Parcel): ViewMode {
            // A null string fails requireNotNull, and a name that matches no constant makes
            // valueOf throw.
            return valueOf(requireNotNull(parcel.readString()))
        }
        override fun newArray(size: Int): Array<ViewMode?> = arrayOfNulls(size)
    }
}
