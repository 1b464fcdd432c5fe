/*
 * Models the same response fields as Wamm2023, with immutable properties that default to null, so
 * Gson or callers may leave any of them out. Parcelling uses the same scheme: an int flag of 0 or
 * 1 per nullable field, then the value. The order here starts with stepsMessage and places tncs
 * before maxGroupNumber, and createFromParcel must follow this order, not Wamm2023's.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Response structure for WAMM JSON
 */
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

    /**
     * The framework finds this static CREATOR field when unparcelling a WammJson.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WammJson> = Creator()
    }

    class Creator : Parcelable.Creator<WammJson> {
        override fun createFromParcel(parcel: Parcel): WammJson {
            // Each field's flag is read before its value. A null stepsMessage consumes one 0,
            // while a present one consumes a 1 and then whatever WammStepsMessage's own creator
            // reads.
            val stepsMessage = if (parcel.readInt() != 0) WammStepsMessage.CREATOR.createFromParcel(parcel) else null
            val teamSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val groupJoined = if (parcel.readInt() != 0) parcel.readInt() else null
            // With tncs holding two terms, the reader consumes 1, then 2, then two ChallengeTnc
            // bodies. A written size of 0 rebuilds an empty list.
            val tncs = if (parcel.readInt() != 0) {
                val tncsSize = parcel.readInt()
                val tncs = ArrayList<ChallengeTnc>(tncsSize)
                for (i in 0 until tncsSize) {
                    tncs.add(ChallengeTnc.CREATOR.createFromParcel(parcel))
                }
                tncs
            } else null
            val maxGroupNumber = if (parcel.readInt() != 0) parcel.readInt() else null
            val rsvp = if (parcel.readInt() != 0) WammRsvp.CREATOR.createFromParcel(parcel) else null
            val rsvpPopup = if (parcel.readInt() != 0) WammRsvpPopup.CREATOR.createFromParcel(parcel) else null
            // readString returns null for a string written as null, so the last field has no flag.
            val premiumFeeDetails = parcel.readString()
            return WammJson(
                stepsMessage,
                teamSize,
                groupJoined,
                tncs,
                maxGroupNumber,
                rsvp,
                rsvpPopup,
                premiumFeeDetails
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<WammJson?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This sequence mirrors createFromParcel field for field. A change to one side must be made to
     * the other, or every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (stepsMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stepsMessage?.writeToParcel(parcel, flags)
        }
        if (teamSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamSize ?: 0)
        }
        if (groupJoined == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupJoined ?: 0)
        }
        if (tncs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written ahead of the items so the reader can size its loop.
            parcel.writeInt(tncs?.size ?: 0)
            tncs?.forEach { it.writeToParcel(parcel, flags) }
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
        if (rsvpPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rsvpPopup?.writeToParcel(parcel, flags)
        }
        parcel.writeString(premiumFeeDetails)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
