/*
 * Fills in the shared progress tab with homecoming destination ids for see-all today steps,
 * see-all leaderboard, certificate download, team invite and team profile.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.petronasHomecoming.team

import androidx.navigation.navGraphViewModels

import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.bookdoc.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseProgressTabFragment

class PHProgressTabFragment : BaseProgressTabFragment() {

    /**
     * Uses the same graph id as the leaderboard and activity-log fragments, so all three read one
     * ViewModel instance while that graph stays on the back stack.
     */
    override val viewModel: NewChallengeDetailsViewModel by navGraphViewModels(R.id.homecoming_team_fragment) { viewModelFactory }

    override fun getSeeAllTodayStepsNav(): Int = R.id.homecoming_see_all_today_steps_fragment
    override fun getSeeAllLeaderboardNav(): Int = R.id.homecoming_see_all_leaderboard_fragment
    override fun getDownloadCertNav(): Int = R.id.homecoming_download_cert_fragment
    override fun getInviteNav(): Int = R.id.homecoming_team_invite_fragment
    override fun getTeamProfileNav(): Int = R.id.homecoming_team_profile_fragment
}
