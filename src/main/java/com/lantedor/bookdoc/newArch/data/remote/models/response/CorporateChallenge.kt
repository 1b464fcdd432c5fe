/*
 * Parcelable corporate challenge with a goal, progress and date strings. writeToParcel and
 * CREATOR.createFromParcel handle fields by position, so both must list them in the same order
 * with matching types.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorporateChallenge(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("goal")
        val goal: Long,
        @SerializedName("progress")
        val progress: Long,
        @SerializedName("message")
        val message: String?,
        @SerializedName("steps_label")
        val stepsLabel: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The order here is the wire format: id, name, start, end, goal, progress, message,
            // steps label. Reordering either side scrambles the values.
            writeInt(id)
            writeString(name)
            writeString(startDate)
            writeString(endDate)
            writeLong(goal)
            writeLong(progress)
            writeString(message)
            writeString(stepsLabel)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CorporateChallenge> {
        override fun createFromParcel(parcel: Parcel): CorporateChallenge = CorporateChallenge(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<CorporateChallenge?> = arrayOfNulls(size)
    }
}
