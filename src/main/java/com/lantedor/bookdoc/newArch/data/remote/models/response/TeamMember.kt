/*
 * Represents one member's entry in a team listing: ranking, identity, team-lead status, and step
 * and point totals, parsed from JSON via Gson SerializedName keys. It is carried between Android
 * components as a Parcelable. writeToParcel writes every property in declaration order and the
 * Parcel constructor reads them back in that order, so the two must be edited together. Nullable
 * numbers and the Boolean each get an int presence flag before the value, while strings rely on
 * writeString handling null.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamMember (
       val rank: Int?,
   val ranking: Int?,
        @field:SerializedName("user_id")
       val userId: String?,
        @field:SerializedName("full_name")
       val fullName: String?,
        @field:SerializedName("profile_picture")
       val profilePicture: String?,
        @field:SerializedName("team_name")
       val teamName: String?,
        @field:SerializedName("team_lead")
       val isTeamLead: Boolean? = false,
        @field:SerializedName("total_steps")
       val totalSteps: Long?,
        @field:SerializedName("total_points")
       val totalPoints: Int?,
        @field:SerializedName("points_for_today")
       val pointsForToday: Int?,
   @field:SerializedName("today_steps")
       val todaySteps: Long?,
        @field:SerializedName("average_steps")
        val averageSteps: Int? = null
) : Parcelable {
    /**
     * All twelve arguments are passed explicitly, so the defaults for isTeamLead and averageSteps
     * never apply here. A flag of 0 maps to null and leaves the value unread. Any mismatch in
     * order or type with writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranking)
        }
        parcel.writeString(userId)
        parcel.writeString(fullName)
        parcel.writeString(profilePicture)
        parcel.writeString(teamName)
        // isTeamLead takes two ints: a presence flag, then 1 for true or 0 for false. This keeps
        // null, true and false distinct; for example, true writes 1 then 1, and null writes only
        // 0.
        if (isTeamLead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTeamLead) 1 else 0)
        }
        // totalSteps and todaySteps are Longs written with writeLong, while totalPoints,
        // pointsForToday and averageSteps use writeInt. The reader must match each width.
        if (totalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(totalSteps)
        }
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints)
        }
        if (pointsForToday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsForToday)
        }
        if (todaySteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(todaySteps)
        }
        // averageSteps is written last, so it must also be the last value the Parcel constructor
        // reads.
        if (averageSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(averageSteps)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks this object up under the name CREATOR. newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            return TeamMember(parcel)
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
