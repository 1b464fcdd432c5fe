/*
 * Represents one meal comment from JSON and keeps the creation time as a raw string, parsing it
 * each time createdAt is accessed. Parcelling writes the fields in declaration order. The Int and
 * Boolean fields are preceded by a presence flag, while the strings go straight through
 * writeString, which carries null itself.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

data class MealCommentResponse(
    val id: Int?,
    val name: String?,
    val role: String?,
    val avatar: String?,
    val body: String?,
    @SerializedName("created_at")
    private val _createdAt: String?,
    @SerializedName("is_ai_powered")
    val isAiPowered: Boolean?,
) : Parcelable {
    /**
     * This value is computed on every read from _createdAt rather than stored, so only the raw
     * string is parcelled.
     */
    val createdAt: ZonedDateTime?
        get() = DateTimeUtilsX.parseZonedDateTime(this._createdAt)

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id?.let { 1 } ?: 0)
        id?.let { parcel.writeInt(it) }
        parcel.writeString(name)
        parcel.writeString(role)
        parcel.writeString(avatar)
        parcel.writeString(body)
        parcel.writeString(_createdAt)
        parcel.writeInt(isAiPowered?.let { 1 } ?: 0)
        isAiPowered?.let { parcel.writeInt(if (isAiPowered) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealCommentResponse> {
        override fun createFromParcel(parcel: Parcel): MealCommentResponse {
            return MealCommentResponse(parcel)
        }

        override fun newArray(size: Int): Array<MealCommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
