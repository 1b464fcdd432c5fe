/*
 * Supplies the detail, progress, leaderboard and optional photo tab fragments to the base
 * team-challenge tab adapter, each created lazily on first read and then kept for this adapter's
 * lifetime.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.adapter

import androidx.fragment.app.Fragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.DetailsTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.LeaderboardTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.PhotoTabFragment
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.ProgressTabFragment

/**
 * The photo flag defaults to false, so callers that pass only the fragment get no photo tab.
 */
class TeamChallengeTabsAdapter(
    fragment: Fragment,
    private val isPhotoTabEnabled: Boolean = false
) : BaseTeamChallengeTabsAdapter(fragment) {
    /**
     * The lazy block runs once, so every later read returns the same fragment instance.
     */
    override val detailsTabFragment: DetailsTabFragment by lazy {
        DetailsTabFragment()
    }

    override val progressTabFragment: ProgressTabFragment by lazy {
        ProgressTabFragment()
    }

    override val leaderboardTabFragment: LeaderboardTabFragment by lazy {
        LeaderboardTabFragment()
    }

    // The photo tab only exists when it was enabled for this challenge
    override val photoTabFragment: PhotoTabFragment? by lazy {
        // Because the flag is a private val, a null photo tab stays null for the whole adapter.
        if (isPhotoTabEnabled) {
            PhotoTabFragment()
        } else {
            null
        }
    }
}
