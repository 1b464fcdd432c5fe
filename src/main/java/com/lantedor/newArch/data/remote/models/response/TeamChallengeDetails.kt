/*
 * Holds a user's team challenge details, mapped from JSON by Gson, with a hand-written Parcelable
 * form. writeToParcel writes each nullable field as a 0/1 presence flag, followed by the value
 * only when the flag is 1. CREATOR reads the same flags in the same order to rebuild the
 * constructor arguments. Lists add an element count after their flag, so both sides must change
 * together whenever a field is added or reordered.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.google.gson.annotations.SerializedName

/**
 * @property isPrivateTeam Whether the user belongs to a private team
 * @property teamId Team Id of the user
 * @property teamSize Size of the team that the user belongs to
 * @property isTeamLead Whether the user is acting as team lead or not
 * @property hasBonusPoints Whether the challenge has bonus points
 * @property isIndividualLeaderboardEnabled Whether the individual leaderboard is enabled or not
 * @property team Details of the user's team
 * @property myTeamLeaderboard The team leaderboard itself
 * @property my_team_leaderboard_metadata Metadata of the team leaderboard
 */
data class TeamChallengeDetails(
    @SerializedName("is_private_team")
    val isPrivateTeam: Boolean? = false,
    @SerializedName("team_id")
    val teamId: Int? = null,
    @SerializedName("team_size")
    val teamSize: Int? = null,
    @SerializedName("is_team_lead")
    var isTeamLead: Boolean? = null,
    @SerializedName("has_bonus_points")
    val hasBonusPoints: Boolean? = null,
    @SerializedName("enable_individual_leaderboard")
    val isIndividualLeaderboardEnabled: Boolean? = null,
    var team: TeamDetails? = null,
    @SerializedName("my_team_leaderboard")
    val myTeamLeaderboard: List<TeamMember>? = null,
    val my_team_leaderboard_metadata: TeamChallengeLeaderboardMetadata? = null,
    @SerializedName("grouping")
    val grouping: Grouping? = null,
    @SerializedName("scoring_mechanism")
    val scoringMechanism: List<ScoringMechanism>? = null
) : Parcelable {
    /**
     * Computed again on each access from the leaderboard metadata; it is null whenever that
     * metadata is null.
     */
    val leaderboardDisplayOptions: DisplayOptions? get() = my_team_leaderboard_metadata?.getDisplayOptions()

    companion object {
        // Exposes CREATOR as a static Java field, which the Android Parcelable mechanism looks up
        // by name.
        @JvmField
        val CREATOR: Parcelable.Creator<TeamChallengeDetails> =
            object : Parcelable.Creator<TeamChallengeDetails> {
                override fun createFromParcel(source: Parcel): TeamChallengeDetails {
                    // Arguments are evaluated left to right, so each read here must follow
                    // writeToParcel's order exactly. Example: teamId 42 is written as 1 then 42
                    // and reads back as 42, while a null teamId writes only 0 and reads back as
                    // null.
                    return TeamChallengeDetails(
                        if (source.readInt() == 0) null else source.readInt() != 0, // isPrivateTeam
                        if (source.readInt() == 0) null else source.readInt(), // teamId
                        if (source.readInt() == 0) null else source.readInt(), // teamSize
                        if (source.readInt() == 0) null else source.readInt() != 0, // isTeamLead
                        if (source.readInt() == 0) null else source.readInt() != 0, // hasBonusPoints
                        if (source.readInt() == 0) null else source.readInt() != 0, // isIndividualLeaderboardEnabled
                        if (source.readInt() == 0) null else TeamDetails.CREATOR.createFromParcel(source), // team
                        if (source.readInt() == 0) null else {
                            // The element count follows the presence flag, so an empty list (flag
                            // 1, count 0) is kept distinct from null.
                            val size = source.readInt()
                            List(size) { TeamMember.CREATOR.createFromParcel(source) }
                        }, // myTeamLeaderboard
                        if (source.readInt() == 0) null else parcelableCreator<TeamChallengeLeaderboardMetadata>().createFromParcel(source), // my_team_leaderboard_metadata
                        if (source.readInt() == 0) null else Grouping.CREATOR.createFromParcel(source), // grouping
                        if (source.readInt() != 0) {
                            val size = source.readInt()
                            // Each element is read one after another from the shared parcel, so
                            // each ScoringMechanism read must consume exactly what its
                            // writeToParcel wrote.
                            ArrayList<ScoringMechanism>(size).apply {
                                repeat(size) {
                                    add(parcelableCreator<ScoringMechanism>().createFromParcel(source))
                                }
                            }
                        } else null // scoringMechanism
                    )
                }

                override fun newArray(size: Int): Array<TeamChallengeDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written even for null values, so the reader always finds one int per field
        // before its value.
        dest.writeInt(if (isPrivateTeam == null) 0 else 1)
        isPrivateTeam?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (teamId == null) 0 else 1)
        teamId?.let { dest.writeInt(it) }

        dest.writeInt(if (teamSize == null) 0 else 1)
        teamSize?.let { dest.writeInt(it) }

        dest.writeInt(if (isTeamLead == null) 0 else 1)
        isTeamLead?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (hasBonusPoints == null) 0 else 1)
        hasBonusPoints?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (isIndividualLeaderboardEnabled == null) 0 else 1)
        isIndividualLeaderboardEnabled?.let { dest.writeInt(if (it) 1 else 0) }

        dest.writeInt(if (team == null) 0 else 1)
        // Nested objects write straight into the same parcel, so TeamDetails.CREATOR must read
        // back exactly these bytes.
        team?.writeToParcel(dest, flags)

        dest.writeInt(if (myTeamLeaderboard == null) 0 else 1)
        myTeamLeaderboard?.let {
            // The size is written before the elements so that createFromParcel knows how many
            // TeamMember reads to make.
            dest.writeInt(it.size)
            it.forEach { teamMember -> teamMember.writeToParcel(dest, flags) }
        }

        dest.writeInt(if (my_team_leaderboard_metadata == null) 0 else 1)
        my_team_leaderboard_metadata?.writeToParcel(dest, flags)

        dest.writeInt(if (grouping == null) 0 else 1)
        grouping?.writeToParcel(dest, flags)

        // Handle scoringMechanism list serialization
        dest.writeInt(if (scoringMechanism == null) 0 else 1)
        scoringMechanism?.let {
            dest.writeInt(it.size)
            // Elements are written in list order, and the reader rebuilds them in that same order.
            it.forEach { mechanism -> mechanism.writeToParcel(dest, flags) }
        }
    }
}
