/*
 * Carries the paging position, member and step totals and a team-lead flag for a group's member
 * listing, filled by Gson from the snake_case JSON keys. It is Parcelable so that it can be nested
 * inside GroupMemberListChallengeResponse's parcel. Every field is written as a presence int
 * followed by its value only when present, and the Parcel constructor reads the five fields back
 * in the same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GroupMemberListMetadataResponse(
        @SerializedName("current_page")
        val currentPage: Int?,

        @SerializedName("total_pages")
        val totalPages: Int?,

        @SerializedName("total_members")
        val totalMembers: Int?,

        @SerializedName("group_total_steps")
        val groupTotalSteps: Int?,

        @SerializedName("team_lead")
        val teamLead: Boolean?
) : Parcelable {
    /**
     * Booleans also travel as ints: a teamLead of false is stored as 1, 0 and read back as false,
     * while null is a single 0 and reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else (parcel.readInt() != 0) },
    )

    /**
     * This class is also written inline by its enclosing response, so adding or reordering a field
     * here needs the same change in the constructor; a mismatch corrupts every value read after
     * it, including the enclosing member list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        currentPage
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        totalPages
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        totalMembers
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        groupTotalSteps
                .let {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else { parcel.writeInt(1)
                        parcel.writeInt(it)
                    }
                }
        teamLead.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if(it)1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListMetadataResponse> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListMetadataResponse {
            return GroupMemberListMetadataResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupMemberListMetadataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
