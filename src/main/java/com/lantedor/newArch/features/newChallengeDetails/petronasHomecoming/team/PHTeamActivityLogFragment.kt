/*
 * Team activity log for the homecoming screen. It only swaps in the NewChallengeDetailsViewModel
 * scoped to the homecoming_team_fragment graph, the same instance PHProgressTabFragment uses.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.BaseTeamChallengeActivityLogFragment

class PHTeamActivityLogFragment : BaseTeamChallengeActivityLogFragment() {
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }
}
