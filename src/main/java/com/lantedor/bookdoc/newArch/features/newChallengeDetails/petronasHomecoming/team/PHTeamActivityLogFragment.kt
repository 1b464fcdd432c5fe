/*
 * Reuses the shared team activity log screen and changes only where its ViewModel comes from.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.BaseTeamChallengeActivityLogFragment

class PHTeamActivityLogFragment : BaseTeamChallengeActivityLogFragment() {

    /**
     * Resolving through the homecoming team graph gives the log the same ViewModel instance the
     * team tabs hold, instead of a new one.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
}
