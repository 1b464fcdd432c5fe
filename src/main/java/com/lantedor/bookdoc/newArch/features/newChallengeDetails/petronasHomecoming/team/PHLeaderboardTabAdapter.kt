/*
 * Builds the pages of the homecoming leaderboard pager from the base adapter.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseLeaderboardTabAdapter

class PHLeaderboardTabAdapter(fragment: Fragment) : BaseLeaderboardTabAdapter(fragment) {

    /**
     * Only position 0 gives the team tab; every other position, such as 1, gives an individual
     * tab.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) {
        PHTeamLeaderboardTabFragment()
    } else {
        PHIndividualLeaderboardTabFragment()
    }
}
