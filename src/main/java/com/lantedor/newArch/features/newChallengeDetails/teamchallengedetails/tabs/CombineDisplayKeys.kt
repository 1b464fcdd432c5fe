/*
 * Pairs the optional my-team leaderboard display keys with the unchanged team response, so both
 * reach one consumer together.
 */
package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.IndividualLeaderboardDisplayMetric
import com.lantedor.newArch.data.remote.models.response.TeamChallengeDetails
import com.lantedor.newArch.data.remote.models.response.TeamDetailsResponse

/** Pair the team response with the details' my-team leaderboard display keys. */
internal fun combineDisplayKeys(
    response: Resource<TeamDetailsResponse>,
    value: TeamChallengeDetails?
): Pair<List<IndividualLeaderboardDisplayMetric>?, Resource<TeamDetailsResponse>> {
    // A null details value, or a null link in the chain, gives a null first element while the
    // response still passes through.
    return Pair(value?.my_team_leaderboard_metadata?.display_keys, response)
}
