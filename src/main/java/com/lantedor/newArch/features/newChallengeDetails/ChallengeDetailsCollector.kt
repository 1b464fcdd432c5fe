/*
 * Acts as the flow collector for challenge details, copying every emitted state into the view
 * model.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ChallengeDetailsCollector(
    private val viewModel: NewChallengeDetailsViewModel
) : FlowCollector<Resource<ChallengeDetailsResponse>>{


    override suspend fun emit(value: Resource<ChallengeDetailsResponse>) {
        viewModel.getChallengeDetails.value = value

        (value as? Resource.Success)?.data?.let {
            // Only non-null Success data is written, so the last good details stay through later
            // loading or failure states.
            viewModel._challengeLiveData.value = it
        }
    }
}
