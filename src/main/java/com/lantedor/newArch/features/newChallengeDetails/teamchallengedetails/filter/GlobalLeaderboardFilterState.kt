/*
 * Parcelable global leaderboard filter. Every field is nullable and defaults to null, and
 * subChallengeId implements LeaderboardFilterState.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.filter

import android.os.Parcelable
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalLeaderboardFilterState(
    val type: TeamLeaderboardTabType? = null,
    override val subChallengeId: Int? = null,
    val categoryId: Int? = null
) : LeaderboardFilterState, Parcelable
