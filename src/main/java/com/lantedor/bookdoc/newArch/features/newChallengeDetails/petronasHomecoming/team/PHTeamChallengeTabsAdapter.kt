/*
 * Fills the base team challenge tab adapter with homecoming versions of its three tab fragments.
 * Each fragment is built lazily on first access, and the same instance is returned afterwards for
 * the adapter's lifetime.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter.BaseTeamChallengeTabsAdapter

internal class PHTeamChallengeTabsAdapter(
    fragment: Fragment,
) : BaseTeamChallengeTabsAdapter(fragment) {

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
