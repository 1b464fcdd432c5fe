/*
 * Binds each team member from a fixed list into one leaderboard row, setting the photo, name, stat
 * counts, which stat groups show and the captain badge. The two mutable properties are read only
 * inside onBind, so changing them affects rows bound later, or every row after the adapter is
 * notified. Every view's visibility is set on each bind, so recycled rows never keep a previous
 * member's state.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.ItemTeamChallengeLeaderboardTeamMemberBinding
import com.lantedor.bookdoc.newArch.data.remote.models.response.DisplayOptions
import com.lantedor.bookdoc.newArch.data.remote.models.response.TeamMember
import com.lantedor.bookdoc.newArch.utils.toCommaSeparated
import com.bumptech.glide.Glide

class TeamLeaderboardMemberListAdapter(
    val list: List<TeamMember>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, it hides the points group even if displayOptions.showPoints is true.
     */
    var isNotPointBasedChallenge = false
    var displayOptions: DisplayOptions = DisplayOptions()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTeamChallengeLeaderboardTeamMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamMemberViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    /**
     * This cast holds because onCreateViewHolder only ever creates TeamMemberViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TeamMemberViewHolder).onBind(position)
    }

    inner class TeamMemberViewHolder(val binding: ItemTeamChallengeLeaderboardTeamMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(position: Int) {
            val data = list[position]
            Glide.with(binding.root).load(data.profilePicture).error(R.drawable.ic_avatar_placeholder).into(binding.ivPhoto)
            binding.tvName.text = data.fullName
            // A null count is shown as zero instead of leaving stale text from a recycled row, and
            // totalSteps falls back to 0L because it is a Long.
            binding.tvTotalPoints.text = (data.totalPoints ?: 0).toCommaSeparated()
            binding.tvTotalSteps.text = (data.totalSteps ?: 0L).toCommaSeparated()
            binding.tvDailySteps.text = (data.averageSteps ?: 0).toCommaSeparated()
            binding.grpDailySteps.isVisible = displayOptions.showAverageSteps
            binding.grpTotalSteps.isVisible = displayOptions.showTotalSteps
            // For example, showPoints true with isNotPointBasedChallenge true hides the group, and
            // both must allow it for it to show.
            binding.grpTotalPoints.isVisible = displayOptions.showPoints && isNotPointBasedChallenge.not()
            // isTeamLead is nullable, so a null counts as not a lead, and the hat and label always
            // toggle together.
            binding.ivCaptainHat.isVisible = data.isTeamLead == true
            binding.tvCaptain.isVisible = data.isTeamLead == true
        }
    }
}
