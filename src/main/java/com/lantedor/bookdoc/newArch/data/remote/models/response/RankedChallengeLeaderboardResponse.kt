/*
 * Wraps one leaderboard page, its metadata plus the list of ranked entries, and carries it through
 * an Android Parcel by handing each nested object to its own CREATOR and writeToParcel. Writing
 * and reading walk the same sequence: the metadata flag and body, then the rankers flag, the
 * count, and each ranker in list order.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class RankedChallengeLeaderboardResponse(
    val metadata: RankedChallengeLeaderboardMetadata?,
    val rankers: List<ChallengeRanker>?
) : Parcelable {
    // Nullable members are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RankedChallengeLeaderboardMetadata.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChallengeRanker.CREATOR.createFromParcel(parcel) }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        if (rankers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the rankers so the reader knows how many to consume; for
            // example two rankers give 1, 2, then both ranker bodies back to back.
            parcel.writeInt(rankers.size)
            for (ranker in rankers) {
                ranker.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RankedChallengeLeaderboardResponse> {
        override fun createFromParcel(parcel: Parcel): RankedChallengeLeaderboardResponse {
            return RankedChallengeLeaderboardResponse(parcel)
        }

        override fun newArray(size: Int): Array<RankedChallengeLeaderboardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
