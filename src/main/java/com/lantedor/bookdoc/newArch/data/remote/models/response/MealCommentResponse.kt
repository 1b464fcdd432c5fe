/*
 * Describes one comment on a meal, with the author's name, role, avatar, text and creation time,
 * as parsed by Gson and carried through a Parcel. Fields are written and read in declaration
 * order, so the constructor and writeToParcel must change together.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MealCommentResponse(
    val id: Int?,
    val name: String?,
    val role: String?,
    val body: String?,
    val avatar: String?,
    @SerializedName("created_at")
    val createdAt: Date?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        // Only the Int id uses the 0/1 prefix, so id=null writes a single 0.
        parcel.writeString(name)
        parcel.writeString(role)
        parcel.writeString(body)
        parcel.writeString(avatar)
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealCommentResponse> = object : Parcelable.Creator<MealCommentResponse> {
            override fun createFromParcel(parcel: Parcel): MealCommentResponse {
                return MealCommentResponse(parcel)
            }

            override fun newArray(size: Int): Array<MealCommentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
