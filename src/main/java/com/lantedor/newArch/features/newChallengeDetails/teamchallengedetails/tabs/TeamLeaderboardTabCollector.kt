/*
 * Renders a team-challenge leaderboard tab by collecting the view model flow that matches the tab
 * type. Team data is passed to a separate resource collector. Individual data is handled inline:
 * each resource toggles the progress indicator, and each success fills the last-updated label, the
 * three footer avatars, the signed-in user's row and the top-ten list. Taps on either the user row
 * or a list row open the same participant details screen with the selected sub-challenge id.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamDetails
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamLeaderboardTabType
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.TeamMember
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.ProfilePointBreakdownAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamLeaderboardDataAdapter
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.bindUser
import com.lantedor.newArch.utils.DateTimeUtil
import com.lantedor.newArch.utils.NavigationUtils
import com.lantedor.newArch.utils.navigateSafe
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends for as long as the chosen flow is being collected, so callers must launch it in a
 * coroutine; scope is only used by the TEAM branch.
 */
suspend fun BaseLeaderboardTabFragment.collectTabType(
    type: TeamLeaderboardTabType,
    scope: CoroutineScope,
) {
    when (type) {
        TeamLeaderboardTabType.TEAM -> {
            // Team resources go to LeaderboardResourceCollector, which also receives the scope;
            // this branch adds no lifecycle gating of its own.
            tabViewModel.first10Team.collectLatest(LeaderboardResourceCollector(this, scope)::onResource)
        }

        TeamLeaderboardTabType.INDIVIDUAL -> {
            // flowWithLifecycle stops upstream collection while the lifecycle is below STARTED and
            // restarts it afterwards, and collectLatest cancels unfinished handling of an older
            // resource as soon as a newer one arrives.
            tabViewModel.first10Individual.flowWithLifecycle(lifecycle).collectLatest { resource ->
                when (resource) {
                    is Resource.Failure -> {
                        // A failure only hides the progress indicator; the list, label and avatars
                        // keep whatever the last success rendered.
                        hideProgress()
                    }

                    is Resource.Loading -> {
                        this@collectTabType.showProgress()
                    }

                    is Resource.Success -> {
                        hideProgress()
                        // A null snapshot time, or missing data or metadata, hides the label
                        // instead of showing empty text.
                        val lastSnapShotAt = resource.data?.metadata?.lastSnapShotAt
                        if (lastSnapShotAt == null)
                            binding.tvUpdatedAt.visibility = View.GONE
                        else {
                            binding.tvUpdatedAt.visibility = View.VISIBLE
                            binding.tvUpdatedAt.text =
                                getString(
                                    R.string.label_challenge_leaderboard_last_updated_at,
                                    DateTimeUtil.challengeLeaderboardRefreshDate(
                                        lastSnapShotAt
                                    )
                                )
                        }

                        // The first avatar slot is always shown (placeholder when empty), the others hide when unused
                        resource.data?.globalIndividualLeaderboard?.take(3)?.let {
                            // Example: with two entries, slots 1 and 2 load those pictures and
                            // slot 3 is hidden; with an empty list, slot 1 loads a null model and
                            // shows the placeholder. A null leaderboard skips this block, leaving
                            // the avatars untouched.
                            mapOf(
                                binding.layoutLeaderboardFooter.ivParticipant1 to it.getOrNull(0),
                                binding.layoutLeaderboardFooter.ivParticipant2 to it.getOrNull(1),
                                binding.layoutLeaderboardFooter.ivParticipant3 to it.getOrNull(2),
                            ).forEach { (imageView, kp) ->
                                if (kp != null || imageView == binding.layoutLeaderboardFooter.ivParticipant1) {
                                    imageView.visibility = View.VISIBLE
                                    Glide.with(binding.root.context)
                                        .load(kp?.profilePicture)
                                        .error(R.drawable.ic_avatar_placeholder)
                                        .transform(
                                            CropCircleWithBorderTransformation(
                                                4,
                                                Color.WHITE
                                            )
                                        )
                                        .into(imageView)
                                } else imageView.visibility = View.GONE
                            }
                        }

                        // The same display keys drive both the user row's metrics and the list
                        // adapter's columns.
                        val displayKeys = resource.data?.metadata?.displayKeys
                        // Both conditions must hold; for example, a non-null myRank with no entry
                        // flagged my_user keeps the user row hidden.
                        val isLoggedUserInList =
                            resource.data?.myRank != null && resource.data?.globalIndividualLeaderboard?.any { it.my_user == true } == true

                        binding.layoutUser.root.isVisible = isLoggedUserInList

                        if (isLoggedUserInList) {
                            // myRank!! is only reached after isLoggedUserInList has confirmed it
                            // is non-null. The picture click picks a local fallback icon by item
                            // kind and passes it as a bitmap, together with the remote image, to
                            // the image detail screen.
                            binding.layoutUser.bindUser(
                                context = requireContext(),
                                displayMetrics = displayKeys,
                                pointBreakdownAdapter = ProfilePointBreakdownAdapter(
                                    ProfilePointBreakdownAdapter.DisplayType.WITHOUT_POINTS,
                                    R.color.white
                                ),
                                numberFormat = numberFormat,
                                item = resource.data?.myRank!!,
                                onProfilePictureClicked = {
                                    val icon = when (it) {
                                        is TeamDetails -> R.drawable.ic_team_logo
                                        is TeamMember -> R.drawable.ic_avatar_placeholder
                                    }
                                    val bitmap = ResourcesCompat.getDrawable(
                                        resources,
                                        icon,
                                        null
                                    )?.toBitmap()
                                    NavigationUtils.navigateToImageDetail(
                                        requireContext(),
                                        it.image,
                                        bitmap
                                    )
                                }
                            ) {
                                // Opens participant details with the user's id and the current
                                // sub-challenge id, which is null when none is selected; nothing
                                // happens when navController is null.
                                navController?.navigateSafe(
                                    R.id.team_challenge_participant_details_fragment, bundleOf(
                                        "user_id" to it.userId,
                                        "subchallenge_id" to tabViewModel.selectedSubChallenge.value?.id
                                    )
                                )
                            }
                        }

                        // A fresh adapter is built for each success, so its columns follow this
                        // resource's display keys; null keys are passed on as null.
                        val adapter = TeamLeaderboardDataAdapter(
                            displayKeys?.map { it.mapToStandard() },
                            false
                        ) {
                            // List rows supply their id under the same "user_id" key that the user
                            // row fills from userId.
                            navController?.navigateSafe(
                                R.id.team_challenge_participant_details_fragment, bundleOf(
                                    "user_id" to it.id,
                                    "subchallenge_id" to tabViewModel.selectedSubChallenge.value?.id
                                )
                            )
                        }
                        binding.rvTop10.adapter = adapter
                        // The full leaderboard is submitted here, while only its first three
                        // entries feed the avatar footer.
                        adapter.submitList(resource.data?.globalIndividualLeaderboard)
                    }
                }
            }
        }
    }
}
