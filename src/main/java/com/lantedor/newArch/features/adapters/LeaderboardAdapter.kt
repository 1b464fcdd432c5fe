/*
 * Shows leaderboard rankings in a RecyclerView, one card per entry. updateData fills the shared
 * list from a Leaderboard, flags the current user's entry and skips the first three rankings, then
 * refreshes the view. getItemCount and each ViewHolder read that same list. Binding loads the
 * avatar, fills rank, name and points, and colors the card blue for the flagged entry and grey
 * otherwise.
 */
package com.lantedor.newArch.features.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantedor.R
import com.lantedor.databinding.ItemCorporateLeaderboardBinding
import com.lantedor.newArch.models.Leaderboard
import com.lantedor.newArch.models.LeaderboardRanking
import com.lantedor.newArch.utils.toCommaSeparated
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView

class LeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCorporateLeaderboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val item = list[position]
            Glide.with(itemView).load(item.avatar?.fullsize?.url).error(R.drawable.ic_avatar_placeholder)
                .into(binding.ivAvatar)
            binding.tvRankNo.text = item.rank
            // Points arrive as a string, and a non-integer or out-of-range value gives null, so
            // the field shows no text.
            binding.tvTotalSteps.text = item.totalPoints?.toIntOrNull()?.toCommaSeparated()
            binding.tvName.text = item.name
            // Both branches set every color because rows are recycled, so a reused row would
            // otherwise keep the highlight.
            if (item.isMe) {
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#025B94"))
                binding.tvRankNo.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTotalSteps.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.cvContainer.setCardBackgroundColor(Color.parseColor("#F2F2F2"))
                binding.tvRankNo.setTextColor(Color.parseColor("#212121"))
                binding.tvTotalSteps.setTextColor(Color.parseColor("#868686"))
                binding.tvName.setTextColor(Color.parseColor("#212121"))
                binding.tvTotalStepsTitle.setTextColor(Color.parseColor("#868686"))
            }
        }
    }

    var list = mutableListOf<LeaderboardRanking>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemCorporateLeaderboardBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).onBind(position)
    }

    fun updateData(leaderboard: Leaderboard) {
        list.clear()
        // Mark the current user's entry, then keep only the entries after the first three
        leaderboard.topInLeaderboard?.let { list ->
            list.find { it.rank == leaderboard.currentRanking?.rank }?.isMe = true
            // With five entries, indices 3 and 4 are added, giving two rows; three or fewer
            // entries give none.
            if (list.size > 3) {
                this.list.addAll(list.subList(3, list.size))
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size
}
