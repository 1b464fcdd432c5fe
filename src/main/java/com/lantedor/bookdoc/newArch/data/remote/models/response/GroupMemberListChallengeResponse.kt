/*
 * Carries a challenge's group member list with its metadata and flattens both into a Parcel. The
 * metadata and the list each sit behind a 1 or 0 presence flag, and the list then writes its size
 * followed by every member. createFromParcel reads the same sequence back, passing the metadata to
 * its own creator and each member to the member type's CREATOR.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class GroupMemberListChallengeResponse(
    val metadata: GroupMemberListMetadataResponse?,
    val members: List<GroupChallengeMember>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }

        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            // Members follow one another with no flag of their own, so the size written just above
            // is what tells the reader how many to consume.
            for (i in 0 until members.size) {
                members[i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupMemberListChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): GroupMemberListChallengeResponse {
            val metadata: GroupMemberListMetadataResponse? =
                if (parcel.readInt() == 0) null else GroupMemberListMetadataResponse.createFromParcel(
                    parcel
                )

            val members: MutableList<GroupChallengeMember>? =
                if (parcel.readInt() == 0) null else {
                    val size: Int = parcel.readInt()
                    val ret = mutableListOf<GroupChallengeMember>()
                    // The member creator is found by reflection on the static CREATOR field, and
                    // getField throws if that field is missing.
                    val creator = GroupChallengeMember::class.java.getField("CREATOR")
                        .get(null) as Parcelable.Creator<*>
                    for (i in 0 until size) ret.add(creator.createFromParcel(parcel) as GroupChallengeMember)

                    ret
                }

            return GroupMemberListChallengeResponse(metadata, members)
        }

        override fun newArray(size: Int): Array<GroupMemberListChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
