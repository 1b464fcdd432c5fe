/*
 * Carries a list of meal comments plus their metadata, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. Each nullable field is
 * written as a 1 or 0 presence flag, followed by its content when present. The parcel constructor
 * reads the same ints in the same order, so writeToParcel and the constructor must always change
 * together.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MealCommentListResponse(
    @SerializedName("meal_comments")
    val mealComments: List<MealCommentResponse>?,
    val metadata: MealCommentMetadataResponse?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<MealCommentResponse>(size)
            for (i in 0 until size) {
                list.add(MealCommentResponse.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() != 0) MealCommentMetadataResponse.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mealComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mealComments.size)
            for (comment in mealComments) {
                comment.writeToParcel(parcel, flags)
            }
        }
        // Metadata is written after the comments because the parcel constructor reads it in that
        // order.
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCommentListResponse> {
        override fun createFromParcel(parcel: Parcel): MealCommentListResponse {
            return MealCommentListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MealCommentListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
