/*
 * Tells ListAdapter how to match and compare leaderboard entries across list updates. Teams are
 * matched by id and members by userId, and a matched pair counts as unchanged only when the two
 * are equal.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardDataHolder
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember

internal class TeamLeaderboardDataDiffUtil : DiffUtil.ItemCallback<TeamLeaderboardDataHolder>() {
    override fun areItemsTheSame(
        oldItem: TeamLeaderboardDataHolder,
        newItem: TeamLeaderboardDataHolder
    ): Boolean {
        // An entry never matches one of the other kind, so a row that turns from team to member is
        // handled as a removal plus an insertion.
        return if (oldItem is TeamDetails && newItem is TeamDetails) {
            oldItem.id == newItem.id
        } else if (oldItem is TeamMember && newItem is TeamMember) {
            oldItem.userId == newItem.userId
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: TeamLeaderboardDataHolder,
        newItem: TeamLeaderboardDataHolder
    ): Boolean {
        // Relies on each type's equals, so whatever equals compares decides when a matched row is
        // rebound.
        return if (oldItem is TeamDetails && newItem is TeamDetails) {
            oldItem == newItem
        } else if (oldItem is TeamMember && newItem is TeamMember) {
            oldItem == newItem
        } else {
            false
        }
    }
}
