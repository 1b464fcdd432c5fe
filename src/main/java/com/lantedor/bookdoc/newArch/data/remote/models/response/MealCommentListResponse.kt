/*
 * Carries a list of meal comments plus metadata from the API and makes them Parcelable. The Parcel
 * constructor reads exactly what writeToParcel writes: a presence flag, then a count and each
 * comment, then a flag and the nested metadata. Each nested object writes and reads its own fields
 * inline within the same stream.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MealCommentListResponse(
    @SerializedName("meal_comments")
    var mealComments: List<MealCommentResponse>?,

    val metadata: MealCommentMetadataResponse?,
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { MealCommentResponse.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) MealCommentMetadataResponse.CREATOR.createFromParcel(parcel) else null
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // mealComments is a var, so it is copied to a local for the null check to smart-cast. An
        // empty list writes 1 then 0 and reads back as empty, not null.
        val comments = mealComments
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, flags)
            }
        }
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealCommentListResponse> = object : Parcelable.Creator<MealCommentListResponse> {
            override fun createFromParcel(parcel: Parcel): MealCommentListResponse {
                return MealCommentListResponse(parcel)
            }

            override fun newArray(size: Int): Array<MealCommentListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
