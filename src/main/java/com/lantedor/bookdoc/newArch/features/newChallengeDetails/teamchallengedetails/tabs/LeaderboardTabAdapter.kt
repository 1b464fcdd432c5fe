/*
 * Maps leaderboard pager positions to newly created tab fragments.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.Fragment

internal class LeaderboardTabAdapter(fragment: Fragment): BaseLeaderboardTabAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 is the team tab; any other position, for example 1, gets the individual tab.
        val fragment = if (position == 0)
            TeamLeaderboardTabFragment()
        else
            IndividualLeaderboardTabFragment()

        return fragment
    }
}
