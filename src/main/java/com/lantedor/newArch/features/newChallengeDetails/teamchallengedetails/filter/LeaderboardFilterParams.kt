/*
 * Packs the leaderboard filter screen's inputs into a Parcel and rebuilds them from one.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so the two must change together. Lists are written
 * as a count followed by each element's fields, and the Boolean is written as 1 or 0.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.data.remote.models.response.CategoryOptions
import com.lantedor.newArch.data.remote.models.response.SubChallenge

data class LeaderboardFilterParams(
    val initialState: LeaderboardFilterState,
    val subChallenges: List<SubChallenge>,
    val categoryOptions: List<CategoryOptions> = emptyList(),
    val myCategoryId: Int? = null,
    val title: String,
    val isIndividualLeaderboardEnabled: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LeaderboardFilterParams::class.java.classLoader)!!,
        List(parcel.readInt()) { parcelableCreator<SubChallenge>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<CategoryOptions>().createFromParcel(parcel) },
        // A presence flag precedes the nullable value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(initialState, flags)
        dest.writeInt(subChallenges.size)
        subChallenges.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(categoryOptions.size)
        categoryOptions.forEach { it.writeToParcel(dest, flags) }
        // For example, an id of 5 is written as 1 then 5, while null is written as a single 0.
        if (myCategoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(myCategoryId)
        }
        dest.writeString(title)
        dest.writeInt(if (isIndividualLeaderboardEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LeaderboardFilterParams> {
        override fun createFromParcel(parcel: Parcel): LeaderboardFilterParams {
            return LeaderboardFilterParams(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardFilterParams?> {
            return arrayOfNulls(size)
        }
    }
}
