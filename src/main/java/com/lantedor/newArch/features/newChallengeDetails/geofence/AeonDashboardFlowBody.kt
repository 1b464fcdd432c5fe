package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.AeonDashboardResponse
import com.lantedor.newArch.data.repository.cycling.ChallengeRepository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the Aeon dashboard of the given challenge.
 */
internal fun aeonDashboardFlowBody(
    repo: ChallengeRepository,
    id: Int
): suspend FlowCollector<Resource<AeonDashboardResponse>>.() -> Unit = {
    emit(Resource.loading())
    emit(repo.getAeonDashboard(id))
}
