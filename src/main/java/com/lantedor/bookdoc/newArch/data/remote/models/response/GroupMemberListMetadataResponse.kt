/*
 * Holds a member list's paging counts, member total, the group's step total and a team-lead flag,
 * mapped from JSON keys by Gson, and makes them Parcelable. Each of the five fields is written as
 * a 1 or 0 presence int followed by its value when set, and createFromParcel reads them back in
 * the same field order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * List of group members response generic metadata
 */
data class GroupMemberListMetadataResponse(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("total_pages") val totalPages: Int?,
    @SerializedName("total_members") val totalMembers: Int?,
    @SerializedName("group_total_steps") val groupTotalSteps: Int?,
    @SerializedName("team_lead") val teamLead: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }

        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }

        if (totalMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMembers)
        }

        if (groupTotalSteps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groupTotalSteps)
        }

        // After its presence flag the Boolean is stored as an int, 1 for true and 0 for false, so
        // null writes 0, false writes 1, 0 and true writes 1, 1.
        if (teamLead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (teamLead) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListMetadataResponse> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListMetadataResponse {
            // The argument order here must match the write order in writeToParcel, because the
            // Parcel carries no field names.
            return GroupMemberListMetadataResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GroupMemberListMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
