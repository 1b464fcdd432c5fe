/*
 * Wraps an optional TeamDetails so it can be passed as a Parcelable. A 0/1 presence marker comes
 * before the nested object's fields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class TeamChallengeResponse(val team: TeamDetails?) : Parcelable {
    /**
     * TeamDetails' fields are read straight from this parcel after the marker. Its own write and
     * read order must therefore match.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else TeamDetails.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (team == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Writes the nested fields inline rather than through writeParcelable, so no class
            // name is stored.
            team.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TeamChallengeResponse> {
        override fun createFromParcel(parcel: Parcel) = TeamChallengeResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TeamChallengeResponse>(size)
    }
}
