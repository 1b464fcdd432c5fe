/*
 * Reuses the base progress tab for the homecoming team screen. It supplies its own navigation
 * destinations and a view model shared across the homecoming_team_fragment graph. After the base
 * view setup runs, it restyles the leaderboard footer's view-all button.
 */
package com.lantedor.newArch.features.newChallengeDetails.petronasHomecoming.team

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import com.lantedor.R
import com.lantedor.newArch.features.newChallengeDetails.NewChallengeDetailsViewModel
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs.BaseProgressTabFragment

class PHProgressTabFragment : BaseProgressTabFragment() {
    /**
     * Scoped to the homecoming_team_fragment navigation graph, so every fragment resolving it
     * against that graph gets the same NewChallengeDetailsViewModel instance.
     */
    override val viewModel by navGraphViewModels<NewChallengeDetailsViewModel>(R.id.homecoming_team_fragment) { viewModelFactory }

    override val teamProfileNav: Int
        get() = R.id.homecoming_team_profile_fragment
    override val inviteNav: Int
        get() = R.id.homecoming_team_invite_fragment
    override val downloadCertNav: Int
        get() = R.id.homecoming_download_cert_fragment
    override val seeAllLeaderboardNav: Int
        get() = R.id.homecoming_see_all_leaderboard_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the styling below overrides whatever it applied to the
        // button.
        super.onViewCreated(view, savedInstanceState)
        binding.layoutLeaderboardFooter.btnViewAll.apply {
            setBackgroundResource(R.drawable.bg_btn_petronas_homecoming)
            setTextColor(Color.WHITE)
            // Clearing the tint lets the drawable show in its own colours instead of being tinted
            // over.
            backgroundTintList = null
        }
    }
}
