/*
 * Turns each leaderboard load state into updates on a leaderboard tab fragment. Loading shows
 * progress and failure only hides it. Success fills the last-updated label, the three footer team
 * avatars, an optional pinned row for the user's team, and the ranked team list. Every view is
 * reached through the fragment's binding, so onResource must run only while that binding exists.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamLeaderboardDataAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.bindTeam
import com.lantedor.newArch.utils.DateTimeUtil
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.lantedor.oldArch.common.utils.Logger
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.CoroutineScope

class LeaderboardResourceCollector(private val leaderboardFragment: BaseLeaderboardTabFragment, private val scope: CoroutineScope) {

    /**
     * Called once per emitted state. Each Success rebuilds every section from that response alone,
     * so a later response fully replaces what an earlier one drew.
     */
    fun onResource(resource: Resource<TeamChallengeGlobalLeaderboardResponse>) {
        when (resource) {
            is Resource.Loading -> {
                leaderboardFragment.showProgress()
            }

            is Resource.Failure -> {
                // On failure, the views filled by an earlier success are left untouched and keep
                // their last content.
                leaderboardFragment.hideProgress()
            }

            is Resource.Success -> {
                leaderboardFragment.hideProgress()
                // Despite its name, this value is the snapshot timestamp. The label is hidden when
                // it is absent, so text from an earlier success cannot linger.
                val leaderboard = resource.data?.metadata?.lastSnapShotAt
                if (leaderboard != null) {
                    leaderboardFragment.binding.tvUpdatedAt.isVisible = true
                    val date = DateTimeUtil.challengeLeaderboardRefreshDate(leaderboard)
                    leaderboardFragment.binding.tvUpdatedAt.text =
                        leaderboardFragment.getString(R.string.label_challenge_leaderboard_last_updated_at, date)
                } else {
                    leaderboardFragment.binding.tvUpdatedAt.isVisible = false
                }

                // The footer avatars use take(3) with getOrNull, so lists shorter than three still
                // work. The first slot stays visible even without a team and then shows
                // ic_team_logo. With one team, slot 1 shows it and slots 2 and 3 are hidden. With
                // an empty list, only slot 1 shows, with the logo. A null list leaves the avatars
                // as they were.
                resource.data?.let { data ->
                    data.globalTeamLeaderboard?.take(3)?.let { topThreeTeams ->
                        mapOf(
                            leaderboardFragment.binding.layoutLeaderboardFooter.ivParticipant1 to topThreeTeams.getOrNull(0),
                            leaderboardFragment.binding.layoutLeaderboardFooter.ivParticipant2 to topThreeTeams.getOrNull(1),
                            leaderboardFragment.binding.layoutLeaderboardFooter.ivParticipant3 to topThreeTeams.getOrNull(2)
                        ).forEach { (imageView, teamDetails) ->
                            if (teamDetails != null || imageView == leaderboardFragment.binding.layoutLeaderboardFooter.ivParticipant1) {
                                imageView.isVisible = true
                                Glide.with(leaderboardFragment.binding.root.context)
                                    .load(teamDetails?.image)
                                    .error(R.drawable.ic_team_logo)
                                    .transform(
                                        CropCircleWithBorderTransformation(
                                            4,
                                            Color.WHITE
                                        )
                                    )
                                    .into(imageView)
                            } else {
                                imageView.isVisible = false
                            }
                        }
                    }
                }

                val displayKeys = resource.data?.metadata?.displayKeys

                // The floating row shows the user's team only when it is not already in the listed leaderboard
                val isMyTeamMissing = resource.data?.myTeamRank != null &&
                        resource.data?.globalTeamLeaderboard?.none { it.my_team == true } == true

                // The extra non-null checks repeat what isMyTeamMissing already implies, because
                // none() returning true requires a list. For example, a myTeamRank with ten listed
                // teams and none flagged my_team shows the row. If one team is flagged, the row is
                // hidden. A null my_team flag counts as not mine.
                leaderboardFragment.binding.layoutUser.root.isVisible =
                    resource.data?.myTeamRank != null && resource.data?.globalTeamLeaderboard != null && isMyTeamMissing

                if (resource.data?.myTeamRank != null && resource.data?.globalTeamLeaderboard != null && isMyTeamMissing) {
                    // The !! on myTeamRank depends on the condition just above. The row uses a
                    // point-breakdown adapter without points, drawn in white.
                    leaderboardFragment.binding.layoutUser.bindTeam(
                        context = leaderboardFragment.requireContext(),
                        displayMetrics = displayKeys,
                        pointBreakdownAdapter = ProfilePointBreakdownAdapter(
                            ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS,
                            R.color.white
                        ),
                        numberFormat = leaderboardFragment.numberFormat,
                        item = resource.data?.myTeamRank!!,
                        onProfilePictureClicked = { teamDetails ->
                            val drawable = ResourcesCompat.getDrawable(
                                leaderboardFragment.resources,
                                R.drawable.ic_team_logo,
                                null
                            )
                            val bitmap = drawable?.toBitmap()
                            NavigationUtils.navigateToImageDetail(
                                leaderboardFragment.requireContext(),
                                teamDetails.image,
                                bitmap
                            )
                        },
                        onItemClicked = { teamDetails ->
                            Logger.d(
                                "BaseLeaderboardTabFragment",
                                "onItemClicked, team = $resource"
                            )
                            leaderboardFragment.navController?.navigateSafe(
                                R.id.team_challenge_team_details_fragment, bundleOf(
                                    "team_id" to teamDetails.id,
                                    "subchallenge_id" to leaderboardFragment.tabViewModel.selectedSubChallenge.value?.id
                                )
                            )
                        }
                    )
                }

                // A fresh adapter is built on each success because the column set comes from this
                // response's display keys, mapped to their standard form.
                val adapter = TeamLeaderboardDataAdapter(
                    displayKeys?.map { it.mapToStandard() },
                    true,
                    onItemClicked = { team ->
                        Logger.d(
                            "BaseLeaderboardTabFragment",
                            "onItemClicked, team = $resource"
                        )
                        leaderboardFragment.navController?.navigateSafe(
                            R.id.team_challenge_team_details_fragment, bundleOf(
                                "team_id" to team.id,
                                "subchallenge_id" to leaderboardFragment.tabViewModel.selectedSubChallenge.value?.id
                            )
                        )
                    }
                )
                // The adapter is attached before data is submitted, so the list shown always comes
                // from the adapter built for these display keys.
                leaderboardFragment.binding.rvTop10.adapter = adapter
                adapter.submitList(resource.data?.globalTeamLeaderboard)
            }
        }
    }
}
