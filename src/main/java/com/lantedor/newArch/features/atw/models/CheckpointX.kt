/*
 * Models a map checkpoint that Gson fills from JSON by the serialized names and that Android
 * passes between components as a Parcelable. writeToParcel writes the fields in constructor order
 * and puts an int flag before the optional occupant. CREATOR.createFromParcel reads them back in
 * the same order, so the two methods must change together.
 */
package com.lantedor.newArch.features.atw.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CheckpointX(
    @SerializedName("country_map_id")
    val countryMapId: Int,
    @SerializedName("enrolment_status")
    val enrolmentStatus: String,
    @SerializedName("enrolment_type")
    val enrolmentType: String,
    @SerializedName("facts")
    val facts: String,
    @SerializedName("goal")
    val goal: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("challenge_country_id")
    val challengeCountryId: Int,
    @SerializedName("label_side")
    val labelSide: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("occupied_by")
    val occupiedBy: AtwOccupant?,
    @SerializedName("points")
    val points: Int,
    @SerializedName("x_axis")
    val xAxis: Double,
    @SerializedName("y_axis")
    val yAxis: Double
) : Parcelable
{
    // Zero declares that no file descriptors are among the written values.
    override fun describeContents(): Int {
        return 0
    }

    // Each write must line up with the argument at the same position in createFromParcel, since a
    // Parcel stores no field names; swapping two same-typed writes would silently swap values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryMapId)
        parcel.writeString(enrolmentStatus)
        parcel.writeString(enrolmentType)
        parcel.writeString(facts)
        parcel.writeInt(goal)
        parcel.writeInt(id)
        parcel.writeInt(challengeCountryId)
        parcel.writeString(labelSide)
        parcel.writeString(name)
        // Presence flag precedes the optional occupant
        if (occupiedBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The occupant is written inline after flag 1, so the reader must call AtwOccupant's
            // creator right after reading that flag.
            occupiedBy.writeToParcel(parcel, flags)
        }
        parcel.writeInt(points)
        parcel.writeDouble(xAxis)
        parcel.writeDouble(yAxis)
    }

    companion object CREATOR : Parcelable.Creator<CheckpointX> {
        override fun createFromParcel(parcel: Parcel): CheckpointX {
            // Each readString()!! throws if a null string comes back; the writer only writes
            // non-null properties here.
            return CheckpointX(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<AtwOccupant>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * The Parcelable framework calls this to size typed arrays.
         */
        override fun newArray(size: Int): Array<CheckpointX?> {
            return arrayOfNulls(size)
        }
    }
}
