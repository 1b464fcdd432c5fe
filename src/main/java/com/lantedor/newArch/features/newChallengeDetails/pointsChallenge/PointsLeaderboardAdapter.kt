/*
 * Shows leaderboard rows of UserRankDetailsResponse in a RecyclerView, diffed by PointsDiffUtil.
 * Every row is bound with the same user and hasBonusPoints given to the constructor, along with
 * its own item.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lantedor.databinding.ItemChallengePointsLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

class PointsLeaderboardAdapter(
    val hasBonusPoints: Boolean?,
    val user: UserRankDetailsResponse?
) : ListAdapter<UserRankDetailsResponse, RecyclerView.ViewHolder>(PointsDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChallengePointsLeaderboardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PointsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is PointsViewHolder) {
            // Passes the holder's absolute adapter position rather than the position argument, and
            // null as the last argument.
            holder.onBind(holder.absoluteAdapterPosition, item, user, hasBonusPoints, null)
        }
    }

    override fun getItemId(position: Int): Long {
        val item: UserRankDetailsResponse? = getItem(position)
        // The id is the item's hashCode widened to Long, or 0 when no item comes back, so equal
        // items get the same id.
        return (item?.hashCode() ?: 0).toLong()
    }

    companion object {
        private const val TAG = "PointsLeaderboardAdapter"
    }
}
