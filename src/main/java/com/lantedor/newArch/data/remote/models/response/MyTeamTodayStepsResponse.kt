/*
 * Models one page of a team leaderboard: its paging metadata, the caller's own rank entry, and the
 * list of team members. Through PaginatedModel it exposes that metadata and a member list that is
 * never null, and it forwards display options from the metadata. It is Parcelable with the same
 * presence-flag encoding as MyTeamPaginationMetadata, nesting that class's and TeamMember's parcel
 * formats in field order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.google.gson.annotations.SerializedName

data class MyTeamTodayStepsResponse(
    @SerializedName("metadata") val metadata: MyTeamPaginationMetadata? = null,
    @SerializedName("my_rank") val myRank: TeamMember? = null,
    @SerializedName("my_team_leaderboard") val myTeamLeaderboard: List<TeamMember>? = null,
) : Parcelable, PaginatedModel<TeamMember> {
    override val metaData: PaginationMetaData?
        get() = metadata

    /**
     * A missing leaderboard becomes an empty list, so paging code can iterate without a null
     * check.
     */
    override val listOfData: List<TeamMember>
        get() = myTeamLeaderboard ?: emptyList()

    /**
     * Null when the response carried no metadata, otherwise one flag per display metric.
     */
    fun getLeaderboardDisplayOptions(): DisplayOptions? = metadata?.getDisplayOptions()

    companion object CREATOR : Parcelable.Creator<MyTeamTodayStepsResponse> {
        // Reads metadata, myRank, then the leaderboard, matching writeToParcel. Each 0 flag means
        // that value was never written and must not be read.
        override fun createFromParcel(parcel: Parcel) = MyTeamTodayStepsResponse(
            metadata = if (parcel.readInt() == 0) null else
                MyTeamPaginationMetadata.createFromParcel(parcel),
            myRank = if (parcel.readInt() == 0) null else
                TeamMember.CREATOR.createFromParcel(parcel),
            myTeamLeaderboard = if (parcel.readInt() == 0) null else {
                // This count was written just before the members by writeToParcel.
                val myTeamLeaderboardSize = parcel.readInt()
                val list = ArrayList<TeamMember>(myTeamLeaderboardSize)
                repeat(myTeamLeaderboardSize) {
                    list += TeamMember.CREATOR.createFromParcel(parcel)
                }
                list
            },
        )

        override fun newArray(size: Int): Array<MyTeamTodayStepsResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Nested objects write their own encoding after a 1 flag. The leaderboard writes its size and
     * then each member in list order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (metadata == null) dest.writeInt(0) else {
            dest.writeInt(1)
            metadata.writeToParcel(dest, flags)
        }
        if (myRank == null) dest.writeInt(0) else {
            dest.writeInt(1)
            myRank.writeToParcel(dest, flags)
        }
        if (myTeamLeaderboard == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(myTeamLeaderboard.size)
            myTeamLeaderboard.forEach { teamMember ->
                teamMember.writeToParcel(dest, flags)
            }
        }
    }
}
