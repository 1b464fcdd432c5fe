/*
 * Holds the global team leaderboard response. Gson fills it from JSON, and it writes itself to a
 * Parcel as the metadata fields followed by an optional entry list, so it can be passed between
 * Android components.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamChallengeGlobalLeaderboardResponse(
    @SerializedName(value = "metadata")
    val metadata: TeamChallengeGlobalLeaderboardMetadata,
    @SerializedName(value = "global_team_leaderboard")
    val globalTeamLeaderboard: List<GlobalTeamLeaderboard>?
) : Parcelable {
    /**
     * Metadata is read inline with no flag of its own, so it must come first and be non-null,
     * matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        TeamChallengeGlobalLeaderboardMetadata(parcel),
        if (parcel.readInt() == 0) null else parcel.run {
            val size = readInt()
            (0 until size).map { GlobalTeamLeaderboard.CREATOR.createFromParcel(this) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.writeToParcel(parcel, flags)

        if (globalTeamLeaderboard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader knows how many to create. For
            // example, two entries write 1, 2, then each entry's fields.
            parcel.writeInt(globalTeamLeaderboard.size)
            globalTeamLeaderboard.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TeamChallengeGlobalLeaderboardResponse> {
        override fun createFromParcel(parcel: Parcel): TeamChallengeGlobalLeaderboardResponse =
            TeamChallengeGlobalLeaderboardResponse(parcel)

        override fun newArray(size: Int): Array<TeamChallengeGlobalLeaderboardResponse?> =
            arrayOfNulls(size)
    }
}
