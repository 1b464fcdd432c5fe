/*
 * Holds one page of the global team leaderboard, along with the caller's own team entry and the
 * page metadata. Through PaginatedModel it offers generic paging code the metadata as
 * PaginationMetaData and a list that is never null. The Parcelable code nests the metadata and
 * TeamDetails formats inside its own, and each nested part is written and read in turn.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.google.gson.annotations.SerializedName

data class TeamChallengeGlobalLeaderboardResponse(
    @SerializedName("metadata")
    val metadata: TeamChallengeGlobalLeaderboardMetadata? = null,
    @SerializedName("my_team_rank")
    val myTeamRank: TeamDetails? = null,
    @SerializedName("global_team_leaderboard")
    val globalTeamLeaderboard: List<TeamDetails>? = null
) : Parcelable, PaginatedModel<TeamDetails> {
    /**
     * Passes the concrete metadata on through the interface, so its totalPages fallback applies to
     * paging.
     */
    override val metaData: PaginationMetaData?
        get() = metadata
    /**
     * Becomes an empty list when the server omits the leaderboard, so callers need no null check.
     */
    override val listOfData: List<TeamDetails>
        get() = globalTeamLeaderboard.orEmpty()
    /**
     * Stays null when metadata is missing, which is different from a DisplayOptions with every
     * flag false.
     */
    val leaderboardDisplayOptions: DisplayOptions?
        get() = metadata?.displayOptions

    /**
     * Nested creators consume their own bytes straight from the shared Parcel, so this order must
     * match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TeamChallengeGlobalLeaderboardMetadata.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TeamDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { TeamDetails.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The metadata's fields are written inline with no length prefix, so the reader must
            // call its CREATOR at exactly this point.
            metadata.writeToParcel(dest, flags)
        }
        if (myTeamRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            myTeamRank.writeToParcel(dest, flags)
        }
        if (globalTeamLeaderboard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size = globalTeamLeaderboard.size
            // The size is written before the elements so the reader can build a List of that
            // length.
            dest.writeInt(size)
            for (i in 0 until size) {
                (globalTeamLeaderboard[i]).writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamChallengeGlobalLeaderboardResponse> {
        override fun createFromParcel(parcel: Parcel): TeamChallengeGlobalLeaderboardResponse {
            return TeamChallengeGlobalLeaderboardResponse(parcel)
        }

        override fun newArray(size: Int): Array<TeamChallengeGlobalLeaderboardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
