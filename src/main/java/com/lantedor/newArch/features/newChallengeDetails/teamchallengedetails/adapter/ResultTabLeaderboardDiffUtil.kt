/*
 * Supplies the item comparison that ResultTabLeaderboardAdapter's paging list uses to tell rows
 * apart. Both checks return false for any pair, so every refresh treats each item as new.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lantedor.newArch.data.remote.models.response.OlympicMedalLeaderboard

class ResultTabLeaderboardDiffUtil : DiffUtil.ItemCallback<OlympicMedalLeaderboard>() {
    override fun areItemsTheSame(
        oldItem: OlympicMedalLeaderboard,
        newItem: OlympicMedalLeaderboard,
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: OlympicMedalLeaderboard,
        newItem: OlympicMedalLeaderboard,
    ): Boolean = false

}
