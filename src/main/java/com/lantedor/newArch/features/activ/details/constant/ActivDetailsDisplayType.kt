/*
 * Lists the detail display kinds, each paired with a fixed legacy integer flag. Constants are
 * parceled by writing their name and are restored with valueOf, so legacyFlag is never written. It
 * comes back with the constant itself.
 */
package com.lantedor.newArch.features.activ.details.constant

import android.os.Parcel
import android.os.Parcelable

enum class ActivDetailsDisplayType(val legacyFlag: Int) : Parcelable {
    DISTANCE(1),
    CALORIES(2),
    SLEEP(3),
    STEPS(4),
    WEIGHT(5),
    BMI(6);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivDetailsDisplayType> =
            object : Parcelable.Creator<ActivDetailsDisplayType> {
                override fun createFromParcel(source: Parcel): ActivDetailsDisplayType {
                    // A null string fails at !!, and a name matching no constant makes valueOf
                    // throw, so renaming a constant breaks reading parcels written under the old
                    // name.
                    return ActivDetailsDisplayType.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<ActivDetailsDisplayType?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
