/*
 * Binds one points-leaderboard row by passing its position, entry, the current user and the
 * bonus-points flag to the binding's bindData.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengePointsLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

internal class ParticipantsViewHolder(
    private val binding: ItemChallengePointsLeaderboardBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        listPosition: Int,
        data: UserRankDetailsResponse,
        user: UserRankDetailsResponse?,
        hasBonusPoints: Boolean?
    ) {
        // This holder always passes null as the last argument.
        binding.bindData(listPosition, data, user, hasBonusPoints, null)
    }
}
