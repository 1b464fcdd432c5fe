package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import com.lantedor.newArch.data.remote.models.response.TeamChallengeGlobalLeaderboardResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow body that loads the global leaderboard of the sub-challenge the user saw last, whose
 * result feeds the sub-challenge completion dialog.
 */
class ShowSubChallengeDialogFlow(
    private val viewModel: NewChallengeDetailsViewModel,
    private val cachedChallengeDetails: CachedChallengeDetailsEntity,
    private val subChallenge: SubChallenge,
) : suspend (FlowCollector<Resource<TeamChallengeGlobalLeaderboardResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<TeamChallengeGlobalLeaderboardResponse>>) {
        collector.emitAll(viewModel.subChallengeGlobalLeaderboardFlow(cachedChallengeDetails, subChallenge))
    }
}
