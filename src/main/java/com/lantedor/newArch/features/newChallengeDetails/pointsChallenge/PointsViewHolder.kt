/*
 * Holds one points-leaderboard row and hands every bind to the bindData extension for
 * ItemChallengePointsLeaderboardBinding.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengePointsLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

/**
 * Row of the points leaderboard; pointType, when given, picks which points the row shows.
 */
class PointsViewHolder(
    private val binding: ItemChallengePointsLeaderboardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        listPosition: Int,
        data: UserRankDetailsResponse,
        user: UserRankDetailsResponse?,
        hasBonusPoints: Boolean?,
        pointType: String?
    ) {
        // There, only a pointType of "FOOD_LOG" changes the row, by hiding the steps group; data
        // is never null on this path.
        binding.bindData(listPosition, data, user, hasBonusPoints, pointType)
    }
}
