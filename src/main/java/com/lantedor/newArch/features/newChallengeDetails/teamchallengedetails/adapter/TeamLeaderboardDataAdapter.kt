/*
 * Lists team or member leaderboard entries in a RecyclerView through ListAdapter, with
 * TeamLeaderboardDataDiffUtil deciding which rows changed when a new list is submitted. Each row
 * is bound with the display metrics, a shared locale number format, the click callback, the
 * team-selected flag and the current user's id given at construction.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeLeaderboardV2RowBinding
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.utils.getLocale

internal class TeamLeaderboardDataAdapter(
    private val displayMetrics: List<StandardLeaderboardDisplayMetric>?,
    private val isTeamSelected: Boolean = false,
    private val ownUserId: Int? = null,
    private val onItemClicked: ((TeamLeaderboardDataHolder) -> Unit)? = null,
) : ListAdapter<TeamLeaderboardDataHolder, RecyclerView.ViewHolder>(TeamLeaderboardDataDiffUtil()) {

    companion object {
        /**
         * Rows per block in header titles; TeamHeaderViewHolder multiplies its block number by
         * this.
         */
        const val HEADER_SEPARATION = 10
    }

    /**
     * Created once per adapter on first bind, from the locale returned by getLocale with grouping
     * on, e.g. 12345 shows as 12,345 in an English locale.
     */
    private val numberFormat by lazy {
        DecimalFormat.getInstance(getLocale()).apply {
            isGroupingUsed = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChallengeLeaderboardV2RowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TeamViewHolder(binding)
    }

    /**
     * Dispatches on the holder's class. Each holder gets the item at this position and the
     * adapter's fixed settings, and the header form also gets the position for its title.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TeamHeaderViewHolder -> holder.onBind(
                position,
                getItem(position),
                displayMetrics,
                numberFormat,
                onItemClicked,
            )

            is TeamViewHolder -> holder.onBind(
                getItem(position),
                displayMetrics,
                numberFormat,
                onItemClicked,
                isTeamSelected,
                ownUserId
            )
        }
    }
}
