/*
 * Binds the header row of a points leaderboard. Its title names the upper bound of the row's group
 * of ten, and its embedded content view shows that row's participant along with the optional user
 * and bonus flag.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengePointsLeaderboardHeaderBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

internal class HeaderViewHolder(private val binding: ItemChallengePointsLeaderboardHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        listPosition: Int,
        data: UserRankDetailsResponse,
        user: UserRankDetailsResponse?,
        hasBonusPoints: Boolean?
    ) {
        // Position 15 gives floorDiv 1, so the group is 2 and the title shows 20.
        val group = listPosition.floorDiv(10) + 1
        binding.tvTitle.text = binding.tvTitle.context.getString(
            R.string.points_challenge_top_header, group * 10
        )
        // The embedded row gets the same position, data, user and bonus flag as a plain row would.
        binding.content.bindData(listPosition = listPosition,
            data = data,
            user = user,
            hasBonusPoints = hasBonusPoints,
            null)
    }
}
