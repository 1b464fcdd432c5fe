/*
 * Carries the active flag and optional TeamChallengeUi options for a team challenge. The object is
 * mapped from JSON by Gson and can be passed as a Parcelable. Each field is written as a 0/1
 * presence marker followed by its value, and the nested options are written inline.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamChallengeUiOptions(
    @SerializedName("active")
    val isActive: Boolean? = null,
    @SerializedName("options")
    val options: TeamChallengeUi? = null
) : Parcelable {
    /**
     * The read order must mirror writeToParcel: the isActive marker and value come first, then the
     * options marker and the options fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else TeamChallengeUi.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isActive == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // A false value is written as 1, 0, so it reads back as false rather than null.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        if (options == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // TeamChallengeUi.CREATOR.createFromParcel reads these fields back, so both sides must
            // agree on their order.
            options.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamChallengeUiOptions> {
        override fun createFromParcel(parcel: Parcel) = TeamChallengeUiOptions(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TeamChallengeUiOptions>(size)
    }
}
