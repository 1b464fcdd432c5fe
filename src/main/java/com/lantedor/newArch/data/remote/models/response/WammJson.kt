/*
 * Holds challenge details that Gson decodes from snake_case JSON keys, and lets the object pass
 * between Android components as a Parcelable. writeToParcel and createFromParcel work as a pair.
 * The writer emits the fields in a fixed order, putting a presence flag ahead of each nullable
 * non-string value. The reader consumes them in that same order to rebuild the object. Nested
 * objects hand off to their own writeToParcel and CREATOR.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WammJson(
    @SerializedName("steps_message")
    override val stepsMessage: WammStepsMessage? = null,
    @SerializedName("team_size")
    override val teamSize: Int? = null,
    @SerializedName("group_joined")
    override val groupJoined: Int? = null,
    @SerializedName("tncs")
    override val tncs: List<ChallengeTnc>? = null,
    @SerializedName("max_group_number")
    override val maxGroupNumber: Int? = null,
    @SerializedName("rsvp")
    override val rsvp: WammRsvp? = null,
    @SerializedName("rsvp_popup")
    override val rsvpPopup: WammRsvpPopup? = null,
    @SerializedName("premium_fee_details")
    override val premiumFeeDetails: String? = null
) : Parcelable, WammCompatFields {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable non-string field starts with an int flag, 0 for null and 1 for present, so
        // the reader knows whether a value follows. Any change here must be matched in
        // createFromParcel.
        if (stepsMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stepsMessage.writeToParcel(dest, flags)
        }
        if (teamSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamSize)
        }
        if (groupJoined == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupJoined)
        }
        if (tncs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as the flag, then the size, then each element in order. For
            // example, two tncs produce 1, 2 and then both elements. An empty list produces 1, 0
            // and reads back as an empty list, not null.
            dest.writeInt(tncs.size)
            tncs.forEach { it.writeToParcel(dest, flags) }
        }
        if (maxGroupNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxGroupNumber)
        }
        if (rsvp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rsvp.writeToParcel(dest, flags)
        }
        if (rsvpPopup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rsvpPopup.writeToParcel(dest, flags)
        }
        // writeString encodes null by itself, so no flag comes before this last field.
        dest.writeString(premiumFeeDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WammJson> {
        override fun createFromParcel(parcel: Parcel): WammJson {
            // Reads must match the write order exactly, because reading one field out of order
            // shifts every value after it.
            val stepsMessage = if (parcel.readInt() == 0) null else WammStepsMessage.CREATOR.createFromParcel(parcel)
            val teamSize = if (parcel.readInt() == 0) null else parcel.readInt()
            val groupJoined = if (parcel.readInt() == 0) null else parcel.readInt()
            val tncs = if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                val tncList = ArrayList<ChallengeTnc>(count)
                repeat(count) { tncList.add(ChallengeTnc.CREATOR.createFromParcel(parcel)) }
                tncList
            }
            val maxGroupNumber = if (parcel.readInt() == 0) null else parcel.readInt()
            val rsvp = if (parcel.readInt() == 0) null else WammRsvp.CREATOR.createFromParcel(parcel)
            val rsvpPopup = if (parcel.readInt() == 0) null else WammRsvpPopup.CREATOR.createFromParcel(parcel)
            val premiumFeeDetails = parcel.readString()
            return WammJson(stepsMessage, teamSize, groupJoined, tncs, maxGroupNumber, rsvp, rsvpPopup, premiumFeeDetails)
        }

        override fun newArray(size: Int): Array<WammJson?> = arrayOfNulls(size)
    }
}
