/*
 * A paged RecyclerView adapter for points-challenge participants that diffs items with
 * PointsDiffUtil. Every tenth position (0, 10, 20 and so on) uses the header layout, and all other
 * positions use the plain leaderboard layout. Both holder types get the same user and
 * hasBonusPoints given to the constructor. Header positions are not extra items: they bind the
 * participant that getItem returns at that same position.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengePointsLeaderboardBinding
import com.lantedor.databinding.ItemChallengePointsLeaderboardHeaderBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

class PointsParticipantsAdapter(
    val hasBonusPoints: Boolean?,
    val user: UserRankDetailsResponse?,
) : PagingDataAdapter<UserRankDetailsResponse, RecyclerView.ViewHolder>(PointsDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // Layout resource IDs serve as the view-type values, and onCreateViewHolder compares
        // against the same ID. For example, position 23 gives 23 % 10 = 3, so it gets a plain row.
        return if (position % 10 == 0) {
            R.layout.item_challenge_points_leaderboard_header
        } else {
            R.layout.item_challenge_points_leaderboard
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.item_challenge_points_leaderboard_header) {
            val binding = ItemChallengePointsLeaderboardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = ItemChallengePointsLeaderboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ParticipantsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that paging has not loaded yet, and such a holder
        // is left as it is.
        val data = getItem(position) ?: return
        if (holder is ParticipantsViewHolder) {
            holder.onBind(position, data, user, hasBonusPoints)
        } else if (holder is HeaderViewHolder) {
            holder.onBind(position, data, user, hasBonusPoints)
        }
    }
}
