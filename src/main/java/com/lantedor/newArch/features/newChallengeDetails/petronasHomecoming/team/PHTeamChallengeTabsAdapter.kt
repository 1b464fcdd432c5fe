/*
 * Supplies the three homecoming-specific tab fragments to the base team tabs adapter. Each
 * fragment is built lazily the first time it is read, and the same instance is then returned for
 * the life of this adapter.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.fragment.app.Fragment
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.BaseTeamChallengeTabsAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PHLeaderboardTabFragment

class PHTeamChallengeTabsAdapter(fragment: Fragment) : BaseTeamChallengeTabsAdapter(fragment) {

    override val detailsTabFragment: PHDetailsTabFragment by lazy {
        PHDetailsTabFragment()
    }
    override val progressTabFragment: PHProgressTabFragment by lazy {
        PHProgressTabFragment()
    }
    override val leaderboardTabFragment: PHLeaderboardTabFragment by lazy {
        PHLeaderboardTabFragment()
    }

}
