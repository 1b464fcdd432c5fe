/*
 * Carries a team leaderboard filter's optional type and sub-challenge id through a Parcel, writing
 * each as a presence flag followed by its value and reading them back in the same order.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.os.Parcel
import android.os.Parcelable

import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamProgressLeaderboardType

data class TeamLeaderboardFilterState(
    val type: TeamProgressLeaderboardType? = null,
    override val subChallengeId: Int? = null
) : LeaderboardFilterState {
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { TeamProgressLeaderboardType.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() else null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // For example, a null type and a subChallengeId of 7 produce the ints 0, 1, 7.
        subChallengeId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamLeaderboardFilterState> {
        override fun createFromParcel(parcel: Parcel): TeamLeaderboardFilterState {
            return TeamLeaderboardFilterState(parcel)
        }

        override fun newArray(size: Int): Array<TeamLeaderboardFilterState?> {
            return arrayOfNulls(size)
        }
    }
}
