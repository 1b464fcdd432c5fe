/*
 * Paged leaderboard list in which every row is inflated from one row layout and bound through
 * TeamViewHolder. Each bind passes the adapter's display metrics, its shared number formatter and
 * the optional click callback. PagingDataAdapter supplies the items and compares them with
 * TeamLeaderboardDataDiffUtil.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.icu.text.DecimalFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.databinding.ItemChallengeLeaderboardV2RowBinding
import com.lantedor.newArch.data.remote.models.response.StandardLeaderboardDisplayMetric
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.utils.getLocale

/**
 * Paged form of TeamLeaderboardDataAdapter: team or member rows showing the given metrics. Rows
 * not loaded yet (placeholders) are left unbound.
 */
class PagedTeamLeaderboardDataAdapter(
    private val displayMetrics: List<StandardLeaderboardDisplayMetric>?,
    private val onItemClicked: ((TeamLeaderboardDataHolder) -> Unit)? = null,
) : PagingDataAdapter<TeamLeaderboardDataHolder, RecyclerView.ViewHolder>(TeamLeaderboardDataDiffUtil()) {

    /**
     * Built on first bind with the locale from getLocale and reused for every row; with grouping
     * on, 1234567 shows as 1,234,567 in an English locale.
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem gives null for a placeholder of a page not loaded yet; that holder is not bound,
        // so it keeps whatever it showed before.
        val item = getItem(position) ?: return
        (holder as? TeamViewHolder)?.onBind(item, displayMetrics, numberFormat, onItemClicked)
    }
}
