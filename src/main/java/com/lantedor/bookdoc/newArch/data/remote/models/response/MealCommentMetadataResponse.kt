/*
 * Wraps the API's allow_create flag and parcels it as a nullable Boolean using up to two ints.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MealCommentMetadataResponse(
    @SerializedName("allow_create")
    val allowCreate: Boolean?
) : Parcelable {
    /**
     * Reads the presence flag first. A second int follows only when the flag is nonzero, and any
     * nonzero value there means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (allowCreate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, true as 1 and false as 0. For example, false yields
            // 1,0 and null yields a lone 0.
            parcel.writeInt(if (allowCreate) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealCommentMetadataResponse> = object : Parcelable.Creator<MealCommentMetadataResponse> {
            override fun createFromParcel(parcel: Parcel): MealCommentMetadataResponse {
                return MealCommentMetadataResponse(parcel)
            }

            override fun newArray(size: Int): Array<MealCommentMetadataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
