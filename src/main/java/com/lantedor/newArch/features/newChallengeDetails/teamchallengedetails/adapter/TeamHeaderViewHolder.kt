/*
 * Binds a leaderboard header row: a title naming the top of its block of rows, followed by the
 * same row content an ordinary entry gets.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.icu.text.NumberFormat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeLeaderboardV2HeaderBinding
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder

internal class TeamHeaderViewHolder(
    private val binding: ItemChallengeLeaderboardV2HeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        listPosition: Int,
        item: TeamLeaderboardDataHolder,
        displayMetrics: List<StandardLeaderboardDisplayMetric>?,
        numberFormat: NumberFormat,
        onItemClicked: ((TeamLeaderboardDataHolder) -> Unit)?,
    ) {
        // Title shows the upper bound of the block of rows this position belongs to
        val headerSeparator = listPosition.floorDiv(TeamLeaderboardDataAdapter.HEADER_SEPARATION) + 1
        // With HEADER_SEPARATION 10, position 0 gives 0 + 1 = 1 and a title value of 10. Position
        // 15 gives 1 + 1 = 2 and 20.
        binding.tvTitle.text = binding.tvTitle.context.getString(
            R.string.points_challenge_top_header,
            headerSeparator * TeamLeaderboardDataAdapter.HEADER_SEPARATION,
        )
        // A new WITHOUT_POINTS breakdown adapter is made on every bind. isTeamSelected and
        // ownUserId are not passed, so bindItem uses false and null, and the highlight here
        // depends only on the my_user or my_team flags.
        binding.content.bindItem(
            context = itemView.context,
            displayMetrics = displayMetrics,
            pointBreakdownAdapter = ProfilePointBreakdownAdapter(ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS),
            numberFormat = numberFormat,
            item = item,
            onItemClicked = onItemClicked,
        )
    }
}
