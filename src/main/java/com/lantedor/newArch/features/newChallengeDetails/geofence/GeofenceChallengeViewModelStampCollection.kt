package com.lantedor.newArch.features.newChallengeDetails.geofence

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeStampCollectionResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, then the stamps of a challenge
 *
 * @param collector flow collector in order to collect and emit the results using a flow instead
 * @param id Challenge id
 */
suspend fun GeofenceChallengeViewModel.stampCollection(
	collector: FlowCollector<Resource<ChallengeStampCollectionResponse>>,
	id: Int
) {
	// Loading is emitted before the request so observers can show progress while the suspending
	// repository call runs.
	collector.emit(Resource.loading())
	val response = repo.getChallengeStamps(id)
	// The repository result is forwarded as is, so success and error states both reach the
	// collector unchanged.
	collector.emit(response)
}
