/*
 * Shows the shared team-challenge activity log, with its NewChallengeDetailsViewModel fetched
 * through getSharedViewModelWithParams only when it is first accessed.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.utils.getSharedViewModelWithParams

class TeamChallengeActivityLogFragment
    : BaseTeamChallengeActivityLogFragment() {

    override val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }
}
