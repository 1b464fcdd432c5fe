/*
 * Holds one team leaderboard row and forwards its binding to the shared bindItem routine, called
 * with the row binding as receiver. Each bind passes a fresh point-breakdown adapter in
 * WITHOUT_POINTS mode, so point values are not shown for team rows. By default the team is not
 * selected and no own user id is given.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.icu.text.NumberFormat
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeLeaderboardV2RowBinding
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder

internal class TeamViewHolder(
    private val binding: ItemChallengeLeaderboardV2RowBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: TeamLeaderboardDataHolder,
        displayMetrics: List<StandardLeaderboardDisplayMetric>?,
        numberFormat: NumberFormat,
        onItemClicked: ((TeamLeaderboardDataHolder) -> Unit)?,
        isTeamSelected: Boolean = false,
        ownUserId: Int? = null
    ) {
        with(binding) {
            bindItem(
                context = itemView.context,
                displayMetrics = displayMetrics,
                pointBreakdownAdapter = ProfilePointBreakdownAdapter(
                    ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS
                ),
                numberFormat = numberFormat,
                item = item,
                onItemClicked = onItemClicked,
                isTeamSelected = isTeamSelected,
                ownUserId = ownUserId
            )
        }
    }
}
