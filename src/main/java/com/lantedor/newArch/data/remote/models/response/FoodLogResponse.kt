/*
 * Holds an optional meal count and makes it Parcelable by hand, so the null case survives the trip
 * through a Parcel.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodLogResponse(
    @SerializedName("meal_count") val mealCount: Int? = null
) : Parcelable {
    // Written as a presence flag followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mealCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mealCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodLogResponse> {
        override fun createFromParcel(parcel: Parcel): FoodLogResponse {
            // Reads must follow writeToParcel's order: a 0 flag gives null and reads no second
            // int; otherwise the next int is the count, so flag 1 then 3 gives mealCount 3.
            return FoodLogResponse(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<FoodLogResponse?> {
            return arrayOfNulls(size)
        }
    }


}
