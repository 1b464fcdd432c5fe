/*
 * Wraps a paged list of groups with its metadata, Parcelable so the whole list can be passed
 * between Android components. The parcel holds a metadata flag and record, then a groups flag, a
 * count and each GroupChallengeResponse in sequence. createFromParcel reads in that same order, so
 * both sides and each nested type must stay in step.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class GroupListChallengeResponse(
    val metadata: GroupListMetadataResponse?,
    val groups: List<GroupChallengeResponse>?
) : Parcelable {

    // Both values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The metadata record is written inline, and its reader must consume exactly what it
            // writes.
            metadata.writeToParcel(parcel, flags)
        }
        if (groups == null) {
            parcel.writeInt(0)
            // groups is the last field, so nothing more follows a null list.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(groups.size)
        for (group in groups) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupListChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): GroupListChallengeResponse {
            // Reading metadata first matches the write order; with flag 0 its reader is never
            // called.
            val metadata = if (parcel.readInt() == 0) null
            else GroupListMetadataResponse.CREATOR.createFromParcel(parcel)
            var groups: ArrayList<GroupChallengeResponse>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                groups = ArrayList(size)
                var i = 0
                while (i != size) {
                    groups.add(GroupChallengeResponse.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // A groups flag of 0 leaves groups null, while flag 1 with size 0 gives an empty list.
            return GroupListChallengeResponse(metadata, groups)
        }

        override fun newArray(size: Int): Array<GroupListChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
