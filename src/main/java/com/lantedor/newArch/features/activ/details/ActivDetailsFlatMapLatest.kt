/*
 * Emits a loading state, then one repository result for a date range, choosing a measurement
 * request when no positive challenge id is given and a challenge request otherwise; both dates
 * must be non-null.
 */
package com.lantedor.newArch.features.activ.details

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.Resource.Companion.map
import com.lantedor.newArch.features.activ.details.remote.ActivDetailHistoryResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Resource<ActivDetailHistoryResponse>>
        .activDetailsFlatMapLatest(
        viewModel: ActivDetailsViewModel,
            triple: Triple<String?, String?, Int?>
        ) {
    val (startDate, endDate, challengeId) = triple
    val activDetails = flow<Resource<ActivDetailHistoryResponse>> {
        emit(Resource.loading())
        // Null, zero and negative ids all take this branch.
        if (challengeId == null || challengeId <= 0) {
            // Type codes 1 to 6 map to request names, and any other code, including null, is sent
            // as "point".
            val measurementString = when (viewModel._selectedMeasurementType.value) {
                4 -> "point"
                1 -> "distance"
                2 -> "calories"
                3 -> "time_in_bed"
                5 -> "weight"
                6 -> "bmi"
                else -> "point"
            }
            emit(
                viewModel.activDetailsRepository.getActivDetails(
                    measurementString,
                    startDate!!, endDate!!
                )
            )
        } else {
            val response = viewModel.activDetailsRepository.getChallengeActivDetails(
                challengeId,
                startDate!!, endDate!!
            )
            emit(
                response.map {
                    // The challenge list becomes the first argument and its first element, or null
                    // when the list is empty, the third.
                    ActivDetailHistoryResponse(it, null, it.firstOrNull())
                }
            )
        }
    }
    emitAll(activDetails)
}
