/*
 * Individual leaderboard tab that hands its base class the challenge-details view model shared
 * across the hosting activity.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import androidx.fragment.app.activityViewModels

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel

class IndividualLeaderboardTabFragment : BaseIndividualLeaderboardTabFragment() {

    /**
     * Activity scope lets sibling fragments get this same instance.
     */
    private val sharedViewModel by activityViewModels<NewChallengeDetailsViewModel> { viewModelFactory }
    override fun getViewModel(): NewChallengeDetailsViewModel {
        return sharedViewModel
    }
}
