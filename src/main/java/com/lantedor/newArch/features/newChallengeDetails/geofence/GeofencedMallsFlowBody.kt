package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeMallResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the malls of the given challenge.
 */
internal fun geofencedMallsFlowBody(
    repo: ChallengeRepository,
    id: Int
): suspend FlowCollector<Resource<ChallengeMallResponse>>.() -> Unit = {
    emit(Resource.loading())
    emit(repo.getChallengeMalls(id))
}
