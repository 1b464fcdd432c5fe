/*
 * Holds a result code and an optional Meal, parcelled by hand in this order: code, presence
 * marker, then meal.
 */
package com.lantedor.newArch.features.foodlog.addmeal

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lantedor.newArch.features.foodlog.models.Meal

data class AddMealResult(
    val resultCode: Int,
    val meal: Meal? = null,
) : Parcelable {
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Meal>().createFromParcel(parcel),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A null meal writes only 0. A present meal writes 1 and then the meal's own data, which
        // matches the constructor: it reads the marker before it decides whether to read a Meal.
        meal.let {
            if (it == null) {
                dest.writeInt(0)
                return@let
            }
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddMealResult> {
        override fun createFromParcel(parcel: Parcel): AddMealResult = AddMealResult(parcel)
        override fun newArray(size: Int): Array<AddMealResult?> = arrayOfNulls(size)
    }
}
