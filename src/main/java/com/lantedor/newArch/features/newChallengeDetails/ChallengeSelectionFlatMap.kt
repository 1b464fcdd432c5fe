/*
 * Decides whether to continue into a flow whose body is ShowSubChallengeDialogFlow, given the
 * cached entity and the server's sub-challenges. It finds the default sub-challenge by flag and
 * the current one by the cached id. emitAll forwards whatever the chosen flow emits, and the empty
 * flow ends this branch without emitting anything.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.models.response.SubChallenge
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class ChallengeSelectionFlatMap(private val model: NewChallengeDetailsViewModel) :
    suspend (FlowCollector<Any?>, Pair<CachedChallengeDetailsEntity?, List<SubChallenge>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Pair<CachedChallengeDetailsEntity?, List<SubChallenge>>
    ) {
        val (localCache, serverDetails) = value
        // find returns the first match, so with several defaults only the first counts; with none
        // it returns null.
        val defaultSubChallenge = serverDetails.find { it.is_default == true }
        val currentSubChallenge = serverDetails.find {
            it.id == localCache?.subChallengeId
        }

        // Only ask about switching when the cached sub-challenge differs from the default one
        val nextFlow = when {
            // Example: the cache points at sub-challenge 7 and the default is 3, so the dialog
            // flow runs; a cache pointing at 3, or no cache, gives the empty flow.
            localCache?.id != null && defaultSubChallenge?.id != null && currentSubChallenge?.id != null &&
                    defaultSubChallenge.id != currentSubChallenge.id -> flow(
                ShowSubChallengeDialogFlow(
                    model,
                    localCache,
                    currentSubChallenge
                )
            )

            else -> emptyFlow()
        }
        collector.emitAll(nextFlow)
    }
}
