/*
 * Four leaderboard filter launch modes as a Parcelable enum, so they can be put into Bundles.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LeaderboardFilterLaunch : Parcelable {
    ALL,
    TYPE,
    SUBCHALLENGE,
    CATEGORY
}
