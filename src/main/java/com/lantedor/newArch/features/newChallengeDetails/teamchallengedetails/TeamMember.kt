/*
 * Holds one team member's leaderboard entry, read from JSON through Gson's SerializedName mapping,
 * and serves it through TeamLeaderboardDataHolder by forwarding id, name, desc, image,
 * pointsDetails and teamGroup to the matching constructor fields. It can also cross a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nullable primitive and the list carries a leading 0/1 presence flag so that null survives
 * the round trip.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.PointsDetails
import com.google.gson.annotations.SerializedName

/**
 * ranking, totalSteps, totalPoints and averageSteps implement interface members directly.
 * Properties without SerializedName, such as my_user and point_details, are matched by their own
 * names.
 */
data class TeamMember(

    override val ranking: Int? = null,

    val my_user : Boolean? = null,

    @SerializedName("user_id")
    val userId: Long? = null,

    @SerializedName("full_name")
    val fullName: String? = null,
    val department: String? = null,

    @SerializedName("profile_picture")
    val profilePicture: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,

    @SerializedName("team_lead")
    val isTeamLead: Boolean? = null,

    @SerializedName("total_steps")
    override val totalSteps: Int? = null,

    @SerializedName("total_points")
    override val totalPoints: Int? = null,

    @SerializedName("average_steps")
    override val averageSteps: Int? = null,

    val point_details: List<PointsDetails>? = null,

    @SerializedName("challenge_category")
    val challengeCategory: String? = null,

    @SerializedName("team_group")
    private val _teamGroup: String? = null,

) : TeamLeaderboardDataHolder, Parcelable {

    override val id: Long?
        get() = userId

    override val name: String?
        get() = fullName

    override val desc: String?
        get() = department

    override val image: String?
        get() = profilePicture

    override val pointsDetails: List<PointsDetails>?
        get() = point_details

    /**
     * _teamGroup is private, so other code reaches it only through this getter.
     */
    override val teamGroup: String?
        get() = _teamGroup

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The presence flag comes before the value. For example, ranking 5 writes 1 then 5,
            // while null writes a single 0, so the reader must check the flag before reading a
            // value.
            if (ranking == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ranking)
            }

            if (my_user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans are stored as an int, 1 or 0, after the flag, and the reader turns them
                // back with != 0.
                writeInt(if (my_user) 1 else 0)
            }

            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(userId)
            }

            // writeString accepts null by itself, so strings need no separate flag.
            writeString(fullName)

            writeString(department)

            writeString(profilePicture)

            writeString(teamName)

            if (isTeamLead == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isTeamLead) 1 else 0)
            }

            if (totalSteps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalSteps)
            }

            if (totalPoints == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalPoints)
            }

            if (averageSteps == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(averageSteps)
            }

            // The list is written as the flag, then its size, then each element through its own
            // writeToParcel. An empty list writes 1 and 0 and comes back as an empty list, not as
            // null.
            if (point_details == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(point_details.size)
                point_details.forEach { it.writeToParcel(dest, flags) }
            }

            writeString(challengeCategory)

            // This must stay the last write, because createFromParcel reads _teamGroup last.
            writeString(_teamGroup)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            return with(parcel) {
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // must keep the same order as writeToParcel.
                TeamMember(
                    ranking = if (readInt() == 0) null else readInt(),
                    my_user = if (readInt() == 0) null else readInt() != 0,
                    userId = if (readInt() == 0) null else readLong(),
                    fullName = readString(),
                    department = readString(),
                    profilePicture = readString(),
                    teamName = readString(),
                    isTeamLead = if (readInt() == 0) null else readInt() != 0,
                    totalSteps = if (readInt() == 0) null else readInt(),
                    totalPoints = if (readInt() == 0) null else readInt(),
                    averageSteps = if (readInt() == 0) null else readInt(),
                    point_details = if (readInt() == 0) null else mutableListOf<PointsDetails>().apply {
                        // The element count is read first, then each PointsDetails is rebuilt from
                        // the same parcel position.
                        repeat(readInt()) {
                            add(PointsDetails.CREATOR.createFromParcel(parcel))
                        }
                    },
                    challengeCategory = readString(),
                    _teamGroup = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
