/*
 * Holds whether comment creation is allowed. It is parcelled as a presence int followed, when
 * present, by a 1 or 0 value, so null, false and true become 0; 1, 0; and 1, 1.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MealCommentMetadataResponse(
    @SerializedName("allow_create")
    val allowCreate: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(allowCreate?.let { 1 } ?: 0)
        allowCreate?.let { parcel.writeInt(if (allowCreate) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCommentMetadataResponse> {
        override fun createFromParcel(parcel: Parcel): MealCommentMetadataResponse {
            return MealCommentMetadataResponse(parcel)
        }

        override fun newArray(size: Int): Array<MealCommentMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
