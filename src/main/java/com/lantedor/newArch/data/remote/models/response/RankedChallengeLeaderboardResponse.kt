/*
 * Wraps one leaderboard page, made of the metadata and the ranker list, and exposes it through
 * PaginatedModel so paging code can read metaData and listOfData. It parcels the metadata behind a
 * presence flag, then the rankers as a flag, a count and each ranker. The Parcel constructor reads
 * them back in that same order.
 */
package com.lantedor.newArch.data.remote.models.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.base.PaginatedModel
import com.lantedor.newArch.features.base.PaginationMetaData

data class RankedChallengeLeaderboardResponse(
    val metadata: RankedChallengeLeaderboardMetadata?,
    val rankers: List<ChallengeRanker>?
) : Parcelable, PaginatedModel<ChallengeRanker> {

    /**
     * Returns the same metadata object, typed as the interface so paging code can use it.
     */
    override val metaData: PaginationMetaData?
        get() = metadata

    /**
     * A null list becomes an empty one here, so readers of listOfData never get null. Parceling
     * still keeps null and empty apart.
     */
    override val listOfData: List<ChallengeRanker>
        get() = rankers.orEmpty()

    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RankedChallengeLeaderboardMetadata.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<ChallengeRanker>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        // An empty list writes 1 and then 0, while a null list writes only 0. The constructor
        // builds exactly the counted number of rankers with the ChallengeRanker creator.
        if (rankers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(rankers.size)
        for (ranker in rankers) {
            ranker.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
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
