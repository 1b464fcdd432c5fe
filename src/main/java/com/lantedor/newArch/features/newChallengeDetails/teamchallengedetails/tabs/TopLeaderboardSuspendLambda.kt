/*
 * Handles team leaderboard resources on the progress tab. Loading and failure only toggle the
 * progress indicator. On success it fills up to three footer avatars as circles with a white
 * border, then attaches a fresh leaderboard adapter built from the response's display keys after
 * mapToStandard.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import android.graphics.Color
import android.view.View
import com.lantedor.R
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.MyTeamTodayStepsResponse
import com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.adapter.TeamLeaderboardDataAdapter
import com.bumptech.glide.Glide
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

internal class TopLeaderboardSuspendLambda(
    private val fragment: BaseProgressTabFragment
) : suspend (Resource<MyTeamTodayStepsResponse>) -> Unit {

    override suspend fun invoke(resource: Resource<MyTeamTodayStepsResponse>) {
        when (resource) {
            is Resource.Loading -> {
                fragment.showProgress()
            }

            is Resource.Failure -> {
                fragment.hideProgress()
            }

            is Resource.Success -> {
                fragment.hideProgress()
                // A null leaderboard skips the avatar step and leaves the footer views unchanged.
                val topParticipants = resource.data?.myTeamLeaderboard?.take(3)

                topParticipants?.let { participants ->
                    val footer = fragment.binding.layoutLeaderboardFooter
                    // The first slot stays visible without a participant and shows the placeholder
                    // through the error drawable; empty second and third slots are hidden, so two
                    // participants hide only slot three.
                    mapOf(
                        footer.ivParticipant1 to participants.getOrNull(0),
                        footer.ivParticipant2 to participants.getOrNull(1),
                        footer.ivParticipant3 to participants.getOrNull(2)
                    ).forEach { (imageView, participant) ->
                        if (participant != null || imageView == footer.ivParticipant1) {
                            imageView.visibility = View.VISIBLE
                            Glide.with(fragment.binding.root.context)
                                .load(participant?.profilePicture)
                                .error(R.drawable.ic_avatar_placeholder)
                                .transform(
                                    CropCircleWithBorderTransformation(4, Color.WHITE)
                                )
                                .into(imageView)
                        } else {
                            imageView.visibility = View.GONE
                        }
                    }
                }

                val displayKeys = resource.data?.metadata?.displayKeys
                val standardKeys = displayKeys?.map { it.mapToStandard() }

                // A new adapter replaces the old one on every success, and it receives the whole
                // leaderboard, not only the first three.
                val adapter = TeamLeaderboardDataAdapter(standardKeys)
                fragment.binding.rvTop5.adapter = adapter
                adapter.submitList(resource.data?.myTeamLeaderboard)
            }
        }
    }
}
