/*
 * Supplies the view pager with a leading "all" page followed by one leaderboard page per point
 * type. Each page is built by ActivityLeaderboardTabFragment.newInstance from the shared challenge
 * id and bonus flag plus that type's name. Reading viewLifecycleOwner in the constructor ties the
 * pages to the host's view, so build the adapter only after that view exists.
 */
package com.lantedor.newArch.features.newChallengeDetails.tmchallenge

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.response.PointType

class ActivityLeaderboardTabAdapter(
    private val fragment: Fragment,
    private val challengeId: Int?,
    private val pointTypes: List<PointType>,
    private val hasBonusPoints: Boolean?,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    // Position 0 is the "all" tab; the rest map to pointTypes shifted by one.
    override fun createFragment(position: Int): Fragment =
        ActivityLeaderboardTabFragment.newInstance(
            challengeId,
            pointTypes.getOrNull(position - 1)?.name,
            hasBonusPoints,
        )

    /**
     * Two point types give three items, at positions 0, 1 and 2.
     */
    override fun getItemCount(): Int = pointTypes.size + 1

    fun getLabel(position: Int): String =
        pointTypes.getOrNull(position - 1)?.leaderboardName ?: fragment.getString(R.string.general_all)
}
