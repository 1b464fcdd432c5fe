/*
 * Describes one group in a challenge, with its member list, totals and dates, filled by Gson and
 * Parcelable for passing between Android components. writeToParcel emits each field in a fixed
 * order, nesting every GroupChallengeMember's own parcel output, and CREATOR.createFromParcel
 * reads them back in that same order. A mismatch in order or flag handling on either side shifts
 * every later read, and GroupListChallengeResponse embeds these records back to back.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class GroupChallengeResponse(
    val id: Int?,
    val name: String?,
    val code: String?,
    val image: String?,
    @SerializedName("disqualified_at")
    val disqualifiedAt: Date?,
    @SerializedName("members_count")
    val membersCount: Int?,
    @SerializedName("group_total_steps")
    val groupTotalSteps: Int?,
    val members: List<GroupChallengeMember>?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("team_lead")
    val teamLead: Boolean?
) : Parcelable {

    // Nullable numbers and the member list are preceded by a presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(image)
        // Dates go through Java serialization; readSerializable gives back the Date or null, so no
        // flag is needed.
        parcel.writeSerializable(disqualifiedAt)
        if (membersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(membersCount)
        }
        if (groupTotalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupTotalSteps)
        }
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes first so the reader knows how many member records follow; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(members.size)
            for (member in members) {
                // Members are written back to back with no separators, relying on each one's fixed
                // field order.
                member.writeToParcel(parcel, flags)
            }
        }
        parcel.writeSerializable(createdAt)
        if (teamLead == null) {
            parcel.writeInt(0)
            // teamLead is the last field, so returning here ends the record after its 0 flag.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (teamLead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): GroupChallengeResponse {
            // Reads follow the constructor's argument order, which must match the write order
            // above field for field.
            return GroupChallengeResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // With flag 1 and size 3, three member records are read in a row.
                    val size = parcel.readInt()
                    val list = ArrayList<GroupChallengeMember>(size)
                    var i = 0
                    // The loop runs exactly size times and never runs when size is 0.
                    while (i != size) {
                        list.add(GroupChallengeMember.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<GroupChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
