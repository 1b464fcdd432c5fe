/*
 * Common parent of parcelable leaderboard filter states, each exposing an optional sub-challenge
 * id.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.os.Parcelable

sealed interface LeaderboardFilterState: Parcelable {
    val subChallengeId: Int?
}
