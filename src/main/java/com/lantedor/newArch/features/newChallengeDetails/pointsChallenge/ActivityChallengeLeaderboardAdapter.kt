/*
 * Shows a paged leaderboard in a RecyclerView. Rows at positions divisible by ten use a header
 * layout, and all other rows use the plain participant layout. getItemViewType picks a layout
 * resource id, and onCreateViewHolder inflates the holder that matches it. onBindViewHolder then
 * hands the row's position, its data and the adapter-wide user to that holder's onBind.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeActivityLeaderboardBinding
import com.lantedor.databinding.ItemChallengeActivityLeaderboardHeaderBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

class ActivityChallengeLeaderboardAdapter(val user: UserRankDetailsResponse?) : PagingDataAdapter<UserRankDetailsResponse, ActivityChallengeLeaderboardAdapter.ViewHolder>(diffCallback = PointsDiffUtil()) {

    // Every tenth row starts a new group and carries a header
    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view types, so onCreateViewHolder can switch on them
        // directly; positions 0, 10 and 20 get the header, and positions 1 to 9 get the plain row.
        return if (position % 10 == 0) R.layout.item_challenge_activity_leaderboard_header else R.layout.item_challenge_activity_leaderboard
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityChallengeLeaderboardAdapter.ViewHolder {
        return when (viewType) {
            R.layout.item_challenge_activity_leaderboard_header -> HeaderViewHolder(
                ItemChallengeActivityLeaderboardHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
            else -> ParticipantViewHolder(
                ItemChallengeActivityLeaderboardBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ActivityChallengeLeaderboardAdapter.ViewHolder, position: Int) {
        // getItem returns null for rows the pager has not loaded yet; such holders are not bound
        // and keep whatever they showed before.
        getItem(position)?.let { holder.onBind(position, it, user) }
    }

    /**
     * Sealing lets the adapter call one onBind signature on either holder without casting.
     */
    sealed class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        abstract fun onBind(listPosition: Int, data: UserRankDetailsResponse, user: UserRankDetailsResponse?)
    }

    inner class HeaderViewHolder(private val binding: ItemChallengeActivityLeaderboardHeaderBinding) : ViewHolder(binding.root) {
        override fun onBind(listPosition: Int, data: UserRankDetailsResponse, user: UserRankDetailsResponse?) {
            // The title shows the top of the row's group of ten: position 0 gives (0+1)*10 = 10,
            // and position 20 gives (2+1)*10 = 30.
            binding.tvTitle.text = binding.tvTitle.context.getString(R.string.points_challenge_top_header,
                    (listPosition.floorDiv(10) + 1) * 10)
            // The header layout embeds an ordinary row as content, so a header row still shows its
            // own participant.
            binding.content.bind(listPosition = listPosition, data = data, user = user)
        }
    }

    inner class ParticipantViewHolder(private val binding: ItemChallengeActivityLeaderboardBinding) : ViewHolder(binding.root) {
        override fun onBind(listPosition: Int, data: UserRankDetailsResponse, user: UserRankDetailsResponse?) {
            binding.bind(listPosition = listPosition, data = data, user = user)
        }
    }

}
