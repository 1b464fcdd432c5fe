/*
 * Holds the paging data of a ranked-challenge leaderboard, filled from JSON through Gson's
 * SerializedName keys, and copies it into and out of an Android Parcel. writeToParcel emits four
 * flag-and-value groups in the field order totalPages, currentPage, totalCount, myRank. The Parcel
 * constructor, reached through CREATOR.createFromParcel, must read them in that same order, or
 * values land in the wrong fields.
 */
package com.lantedor.bookdoc.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankedChallengeLeaderboardMetadata(
    @SerializedName("total_pages")
    val totalPages: Int?,
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("total_count")
    val totalCount: Int?,
    @SerializedName("my_rank")
    val myRank: Int?
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field takes one int and a present one takes two: for example totalPages = 5 with the
     * others null writes the ints 1, 5, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        if (myRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myRank)
        }
    }

    /**
     * Android looks up the field named CREATOR, and RankedChallengeLeaderboardResponse also calls
     * it directly to read its nested metadata.
     */
    companion object CREATOR : Parcelable.Creator<RankedChallengeLeaderboardMetadata> {
        override fun createFromParcel(parcel: Parcel): RankedChallengeLeaderboardMetadata {
            return RankedChallengeLeaderboardMetadata(parcel)
        }

        override fun newArray(size: Int): Array<RankedChallengeLeaderboardMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
