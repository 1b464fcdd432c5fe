/*
 * Bundles one page of group-challenge members with its paging metadata so the pair can cross
 * Android component boundaries as a Parcelable. Both parts are written inline into the same Parcel
 * rather than as separate parcelables, and each is preceded by a presence flag.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class GroupMemberListChallengeResponse(
    val metadata: GroupMemberListMetadataResponse?, val members: List<GroupChallengeMember>?
) : Parcelable {
    /**
     * The member list is rebuilt from a count followed by that many entries, each decoded by
     * GroupChallengeMember.CREATOR from the current parcel position; an empty list comes back
     * empty, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else GroupMemberListMetadataResponse(parcel) },
        parcel.readInt().let {
            if (it == 0) null else mutableListOf<GroupChallengeMember>().apply {
                repeat(parcel.readInt()) {
                    add(
                        GroupChallengeMember.CREATOR.createFromParcel(parcel)
                    )
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        metadata.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The metadata writes its fields inline, so its Parcel constructor must consume
                // exactly what is written here before the member count is read.
                it.writeToParcel(parcel, flags)
            }
        }
        members.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListChallengeResponse {
            return GroupMemberListChallengeResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupMemberListChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
