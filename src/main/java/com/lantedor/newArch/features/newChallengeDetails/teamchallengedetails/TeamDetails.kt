/*
 * Holds one team's details within a challenge, filled from JSON through the Gson serialized names.
 * It exposes those details through TeamLeaderboardDataHolder by mapping the snake_case fields to
 * that interface's properties. It implements Parcelable by hand: writeToParcel writes the fields
 * in declaration order, and the Parcel constructor reads them back in exactly that order. Nullable
 * numbers and booleans are preceded by a presence int, while strings and dates rely on the
 * Parcel's own null handling.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import android.os.Parcel
import android.os.Parcelable
import com.lantedor.newArch.data.remote.models.response.PointsDetails
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TeamDetails(
    override val id: Long? = null,
    override val name: String? = null,
    val code: String? = null,
    override val ranking: Int? = null,
    val my_team: Boolean? = null,
    override val image: String? = null,
    val team_total_steps: Int? = null,
    val team_total_points: Int? = null,
    val team_average_steps: Int? = null,
    @SerializedName("disqualified_at")
    val disqualifiedAt: Date?,
    @SerializedName("created_at")
    val createdAt: Date?,
    private val team_members_count: Int? = null,
    private val members_count: Int? = null,
    val points_details: List<PointsDetails>? = null,
    @SerializedName("challenge_category")
    val challengeCategory: String? = null,
    @SerializedName("team_group")
    private val _teamGroup: String? = null
) : Parcelable, TeamLeaderboardDataHolder {

    /**
     * Prefers team_members_count and falls back to members_count. For example, null and 5 gives 5,
     * and both null gives null. Both raw fields are parceled separately, so this fallback still
     * works after a parcel round trip.
     */
    val membersCount: Int?
        get() = team_members_count ?: members_count

    override val totalSteps: Int?
        get() = team_total_steps

    override val totalPoints: Int?
        get() = team_total_points

    override val averageSteps: Int?
        get() = team_average_steps

    override val pointsDetails: List<PointsDetails>?
        get() = points_details

    override val teamGroup: String?
        get() = _teamGroup

    /**
     * Teams have no description here, so this is always null.
     */
    override val desc: String?
        get() = null

    // Nullable values are stored behind a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PointsDetails.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the argument order of the Parcel constructor. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(code)
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranking)
        }
        if (my_team == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, the boolean is stored as 1 or 0, and the constructor turns
            // any nonzero value back into true.
            parcel.writeInt(if (my_team) 1 else 0)
        }
        parcel.writeString(image)
        if (team_total_steps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(team_total_steps)
        }
        if (team_total_points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(team_total_points)
        }
        if (team_average_steps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(team_average_steps)
        }
        parcel.writeSerializable(disqualifiedAt)
        parcel.writeSerializable(createdAt)
        if (team_members_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(team_members_count)
        }
        if (members_count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members_count)
        }
        // Writes a presence flag, then the size, then each element through its own writeToParcel.
        // The constructor reads the size and calls PointsDetails.CREATOR that many times. An empty
        // list writes 1 then 0, so it comes back as an empty list, not null.
        if (points_details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points_details.size)
            for (details in points_details) {
                details.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(challengeCategory)
        parcel.writeString(_teamGroup)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's parceling finds the required static CREATOR
     * field. newArray returns an array filled with nulls for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<TeamDetails> {
        override fun createFromParcel(parcel: Parcel): TeamDetails {
            return TeamDetails(parcel)
        }

        override fun newArray(size: Int): Array<TeamDetails?> {
            return arrayOfNulls(size)
        }
    }
}
