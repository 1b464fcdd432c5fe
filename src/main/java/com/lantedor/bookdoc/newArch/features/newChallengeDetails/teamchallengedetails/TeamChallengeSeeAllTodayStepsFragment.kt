/*
 * Full-list view of today's steps, built on BaseSeeAllTodayStepsFragment. It gets
 * NewChallengeDetailsViewModel lazily through getSharedViewModelWithParams, keeping the first
 * initialized instance.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails

import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.utils.getSharedViewModelWithParams

class TeamChallengeSeeAllTodayStepsFragment : BaseSeeAllTodayStepsFragment() {
    override val viewModel: NewChallengeDetailsViewModel by lazy(LazyThreadSafetyMode.PUBLICATION) { getSharedViewModelWithParams(NewChallengeDetailsViewModel::class.java) }
}
