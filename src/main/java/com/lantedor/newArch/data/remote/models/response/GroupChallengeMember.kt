/*
 * Describes one ranked member of a group challenge, filled by Gson from snake_case JSON keys and
 * Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because GroupChallengeResponse writes
 * and reads its members inline through these two methods.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupChallengeMember(
    val ranking: Int?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("team_lead")
    val teamLead: Boolean?,
    @SerializedName("total_steps")
    val totalSteps: Int?,
    @SerializedName("profile_picture")
    val profilePicture: String?
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ranking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ranking)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // writeString handles null itself, so strings get no presence flag.
        parcel.writeString(fullName)
        if (teamLead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is sent as flag 1 plus an int, 1 for true and 0 for false.
            parcel.writeInt(if (teamLead) 1 else 0)
        }
        if (totalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalSteps)
        }
        parcel.writeString(profilePicture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupChallengeMember> {
        override fun createFromParcel(parcel: Parcel): GroupChallengeMember {
            // Arguments are evaluated left to right, so each flag is read just before its value:
            // the ints 1, 12 give ranking 12, while a lone 0 gives null and reading moves on.
            return GroupChallengeMember(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Used when the framework needs a typed array to hold several parcelled members.
         */
        override fun newArray(size: Int): Array<GroupChallengeMember?> {
            return arrayOfNulls(size)
        }
    }

}
