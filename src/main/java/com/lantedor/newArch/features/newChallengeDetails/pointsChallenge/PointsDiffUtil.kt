/*
 * Tells a ListAdapter how to diff leaderboard rows: two rows count as the same row when isSameUser
 * says so, and a matched row is redrawn only when equals reports a change.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import androidx.recyclerview.widget.DiffUtil

import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse

internal class PointsDiffUtil : DiffUtil.ItemCallback<UserRankDetailsResponse>() {

    override fun areItemsTheSame(
        oldItem: UserRankDetailsResponse,
        newItem: UserRankDetailsResponse
    ): Boolean {
        return oldItem.isSameUser(newItem)
    }

    override fun areContentsTheSame(
        oldItem: UserRankDetailsResponse,
        newItem: UserRankDetailsResponse
    ): Boolean {
        return oldItem == newItem
    }
}
