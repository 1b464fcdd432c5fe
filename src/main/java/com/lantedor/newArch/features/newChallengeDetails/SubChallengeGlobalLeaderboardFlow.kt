/*
 * Builds a cold flow that first emits a loading resource and then the global leaderboard fetched
 * for the parent challenge's id with the sub-challenge's start and end dates. Nothing runs until a
 * collector collects it, and each collection emits the loading resource again and repeats the
 * request.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun NewChallengeDetailsViewModel.subChallengeGlobalLeaderboardFlow(
    cachedChallengeDetails: CachedChallengeDetailsEntity,
    subChallenge: SubChallenge,
): Flow<Resource<TeamChallengeGlobalLeaderboardResponse>> {
    return flow {
        emit(Resource.loading())
        // Each date is formatted with localDateFormatter; a missing date is passed as null instead
        // of a string.
        val subChallengeGlobalLeaderboard = challengeRepository.getGlobalLeaderboard(
            cachedChallengeDetails.id,
            (subChallenge.start_date?.format(localDateFormatter)),
            (subChallenge.end_date?.format(localDateFormatter)),
            1,
            null,
        )
        emit(subChallengeGlobalLeaderboard)
    }
}
