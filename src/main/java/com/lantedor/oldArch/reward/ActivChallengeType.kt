/*
 * Parcelable enum naming which challenge a card stands for, so it can travel in fragment arguments
 * and reach ChallengeOnClickListener.
 */
package com.lantedor.oldArch.reward

import android.os.Parcel
import android.os.Parcelable

enum class ActivChallengeType: Parcelable {
    TYPE_VIRTUAL,
    TYPE_CYCLING,
    TYPE_SWIMMING,
    TYPE_HEALTH_COACH;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant's name is written, so renaming a constant breaks reading old parcels but
        // reordering does not.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ActivChallengeType> {
        /**
         * valueOf throws for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ActivChallengeType>(size)
    }
}
