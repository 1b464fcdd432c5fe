/*
 * Binds team members to rows that show a picture, a name and a team-lead label. Each row inflates
 * ItemTeamChallengeMemberBinding and binds LayoutTeamChallengeMemberBinding onto the same root to
 * reach the member views. The constructor flags stay fixed for the adapter's life: isTeamLead
 * decides whether remove buttons can appear, and isDividerVisible applies to every row alike.
 * MemberDiff matches rows by user_id.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemTeamChallengeMemberBinding
import com.lantedor.databinding.LayoutTeamChallengeMemberBinding
import com.lantedor.newArch.data.remote.models.response.TeamMemberAllMembers
import com.bumptech.glide.Glide

/**
 * Members of a team: picture, name and role. A team lead gets a remove action on every other
 * member; isDividerVisible draws the divider under each row.
 */
class ProfileMemberAdapter(
    private val isTeamLead: Boolean,
    private val isDividerVisible: Boolean,
    private val onRemoveClicked: (TeamMemberAllMembers) -> Unit,
) : ListAdapter<TeamMemberAllMembers, ProfileMemberAdapter.ViewHolder>(MemberDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTeamChallengeMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemTeamChallengeMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bound once per holder onto the same root, so the member views are looked up once and
         * reused on every bind.
         */
        private val member = LayoutTeamChallengeMemberBinding.bind(binding.root)

        fun bind(item: TeamMemberAllMembers) {
            val context = binding.root.context
            member.tvName.text = item.full_name
            // A null is_team_lead counts as not lead.
            val isLead = item.is_team_lead == true
            member.tvRole.isVisible = isLead
            // Cleared for non-leads so a recycled row does not keep an earlier lead label.
            member.tvRole.text = if (isLead) context.getString(R.string.team_challenge_team_lead) else null
            Glide.with(member.ivPicture)
                .load(item.profile_picture)
                .placeholder(R.drawable.ic_avatar_placeholder)
                .circleCrop()
                .into(member.ivPicture)
            // The lead cannot remove themselves.
            member.btnRemove.isVisible = isTeamLead && !isLead
            // Set again on each bind so it reports the member now shown; it is attached even while
            // the button is hidden.
            member.btnRemove.setOnClickListener { onRemoveClicked(item) }
            binding.divider.isVisible = isDividerVisible
        }
    }

    private class MemberDiff : DiffUtil.ItemCallback<TeamMemberAllMembers>() {
        /**
         * Same row when user_id matches; contents compare with equals, so any changed field
         * rebinds the row.
         */
        override fun areItemsTheSame(oldItem: TeamMemberAllMembers, newItem: TeamMemberAllMembers) =
            oldItem.user_id == newItem.user_id

        override fun areContentsTheSame(oldItem: TeamMemberAllMembers, newItem: TeamMemberAllMembers) =
            oldItem == newItem
    }
}
