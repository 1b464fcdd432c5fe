/*
 * Carries the paging details of a ranked challenge leaderboard, decoded from JSON and passed
 * through Parcels. It fills the PaginationMetaData contract with the total and current page. Each
 * of the four nullable ints is parceled as a presence flag followed by the value, in declaration
 * order, and the Parcel constructor reads them back in that same order.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.base.PaginationMetaData
import com.google.gson.annotations.SerializedName

data class RankedChallengeLeaderboardMetadata(
    @SerializedName("total_pages")
    override val totalPages: Int?,
    @SerializedName("current_page")
    override val currentPage: Int?,
    @SerializedName("total_count")
    val totalCount: Int?,
    @SerializedName("my_rank")
    val myRank: Int?
) : Parcelable, PaginationMetaData {
    /**
     * No per-page size is stored, so any caller going through PaginationMetaData gets null here.
     */
    override val perPage: Int?
        get() = null

    // Each value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Each field takes one int when null and two when set. For example, totalPages 5, currentPage
     * null, totalCount 40 and myRank 3 write 1, 5, 0, 1, 40, 1, 3.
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
        // myRank is the last field, so the null case can return right after writing its flag.
        if (myRank == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(myRank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankedChallengeLeaderboardMetadata> {
        override fun createFromParcel(parcel: Parcel): RankedChallengeLeaderboardMetadata {
            return RankedChallengeLeaderboardMetadata(parcel)
        }

        override fun newArray(size: Int): Array<RankedChallengeLeaderboardMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
