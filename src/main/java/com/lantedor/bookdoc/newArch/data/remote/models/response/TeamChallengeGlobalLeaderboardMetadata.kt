/*
 * Carries paging and sorting metadata for the global leaderboard. Gson fills it from snake_case
 * JSON keys, and it is passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, because a Parcel stores no field names.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamChallengeGlobalLeaderboardMetadata(
    val page: Int?,
    @SerializedName("per_page")
    val perPage: Int?,
    val total: Int?,
    @SerializedName("sorted_by")
    val sortedBy: String?,
    @SerializedName("display_keys")
    val displayKeys: List<String>?
) : Parcelable {
    /**
     * Reads fields in the order they are written. Each nullable Int is a presence flag followed,
     * when the flag is not 0, by its value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null, with no value after it. For example, page=null and perPage=20
        // write 0, then 1, 20.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }

        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }

        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }

        parcel.writeString(sortedBy)
        parcel.writeStringList(displayKeys)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamChallengeGlobalLeaderboardMetadata> {
        override fun createFromParcel(parcel: Parcel): TeamChallengeGlobalLeaderboardMetadata =
            TeamChallengeGlobalLeaderboardMetadata(parcel)

        override fun newArray(size: Int): Array<TeamChallengeGlobalLeaderboardMetadata?> =
            arrayOfNulls(size)
    }
}
