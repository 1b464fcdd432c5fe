package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.local.models.CachedChallengeDetailsEntity
import com.lantedor.newArch.data.remote.models.response.SubChallenge

/**
 * Combines the cached [challenge] details with its [subChallenges] into a [Pair]
 * for [NewChallengeDetailsViewModel.showSubChallengeDialog].
 */
object ShowSubChallengeDialogPair {
    /**
     * Wraps nothing beyond pairing, so the caller gets the same two objects back.
     */
    suspend operator fun invoke(
        challenge: CachedChallengeDetailsEntity,
        subChallenges: List<SubChallenge>,
    ): Pair<CachedChallengeDetailsEntity, List<SubChallenge>> = Pair(
        challenge,
        subChallenges,
    )
}
