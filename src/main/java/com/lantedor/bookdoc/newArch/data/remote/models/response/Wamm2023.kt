/*
 * Holds one response payload of team, RSVP, terms and fee fields, filled by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair: each nullable field goes out as an int presence
 * flag (0 absent, 1 present) followed by its value, in a fixed order the reader replays. WammJson
 * exposes the same fields through WammCompatFields but uses a different field order, so neither
 * class can read the other's parcel.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response


import com.lantedor.newArch.data.remote.models.response.ChallengeTnc
import com.lantedor.newArch.data.remote.models.response.WammCompatFields
import com.lantedor.newArch.data.remote.models.response.WammJson
import com.lantedor.newArch.data.remote.models.response.WammRsvp
import com.lantedor.newArch.data.remote.models.response.WammRsvpPopup
import com.lantedor.newArch.data.remote.models.response.WammStepsMessage
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Response model for WAMM 2023
 */
data class Wamm2023(

    @SerializedName("team_size")
    override var teamSize: Int?,

    @SerializedName("group_joined")
    override var groupJoined: Int?,

    @SerializedName("max_group_number")
    override var maxGroupNumber: Int?,

    override var rsvp: WammRsvp?,

    override var tncs: List<ChallengeTnc>?,

    @SerializedName("steps_message")
    override var stepsMessage: WammStepsMessage?,

    @SerializedName("rsvp_popup")
    override val rsvpPopup: WammRsvpPopup?,

    @SerializedName("premium_fee_details")
    override var premiumFeeDetails: String?
) : Parcelable, WammCompatFields {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wamm2023> = Creator()
    }

    class Creator : Parcelable.Creator<Wamm2023> {
        override fun createFromParcel(parcel: Parcel): Wamm2023 {
            // The presence flag is read first, and the next int is the value only when the flag is
            // non-zero. For example, teamSize 5 arrives as ints 1, 5, while null arrives as a lone
            // 0.
            val teamSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val groupJoined = if (parcel.readInt() != 0) parcel.readInt() else null
            val maxGroupNumber = if (parcel.readInt() != 0) parcel.readInt() else null
            val rsvp = if (parcel.readInt() != 0) WammRsvp.CREATOR.createFromParcel(parcel) else null
            // A list arrives as a flag, then a size, then each element in turn. An empty list
            // written as 1, 0 comes back empty, not null.
            val tncs = if (parcel.readInt() != 0) {
                val tncsSize = parcel.readInt()
                val tncs = ArrayList<ChallengeTnc>(tncsSize)
                for (i in 0 until tncsSize) {
                    tncs.add(ChallengeTnc.CREATOR.createFromParcel(parcel))
                }
                tncs
            } else null
            val stepsMessage = if (parcel.readInt() != 0) WammStepsMessage.CREATOR.createFromParcel(parcel) else null
            val rsvpPopup = if (parcel.readInt() != 0) WammRsvpPopup.CREATOR.createFromParcel(parcel) else null
            // No presence flag is needed here, because Parcel string reads and writes handle null
            // themselves.
            val premiumFeeDetails = parcel.readString()
            return Wamm2023(teamSize, groupJoined, maxGroupNumber, rsvp, tncs, stepsMessage, rsvpPopup, premiumFeeDetails)
        }

        override fun newArray(size: Int): Array<Wamm2023?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in exactly the order createFromParcel reads them. Reordering, adding
     * or removing one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (teamSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A var property cannot be smart-cast after the null check, so the elvis operator
            // supplies the Int that writeInt requires.
            parcel.writeInt(teamSize ?: 0)
        }
        if (groupJoined == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupJoined ?: 0)
        }
        if (maxGroupNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxGroupNumber ?: 0)
        }
        if (rsvp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rsvp?.writeToParcel(parcel, flags)
        }
        if (tncs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the elements so the reader knows how many ChallengeTnc entries to
            // consume.
            parcel.writeInt(tncs?.size ?: 0)
            tncs?.forEach { it.writeToParcel(parcel, flags) }
        }
        if (stepsMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepsMessage?.writeToParcel(parcel, flags)
        }
        if (rsvpPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rsvpPopup?.writeToParcel(parcel, flags)
        }
        parcel.writeString(premiumFeeDetails)
    }

}
