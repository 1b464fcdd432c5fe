/*
 * Lists the step appeal states, each with a string value. They are parceled by constant name
 * rather than value, and createFromParcel restores them with valueOf.
 */
package com.lantedor.newArch.features.activ.details.constant

import android.os.Parcel
import android.os.Parcelable

enum class StepAppealStatus(val value: String) : Parcelable {
    PENDING("pending"),
    IN_REVIEW("in_review"),
    HISTORY("history");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StepAppealStatus> =
            object : Parcelable.Creator<StepAppealStatus> {
                override fun createFromParcel(source: Parcel): StepAppealStatus {
                    // Both a null string (at !!) and an unknown name (in valueOf) throw here.
                    return StepAppealStatus.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<StepAppealStatus?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel gets name, not value, which is what valueOf in createFromParcel expects.
        dest.writeString(name)
    }
}
