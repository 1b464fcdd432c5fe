/*
 * Turns each landing-page resource into a boolean on the view model's refresh state: true for
 * Resource.Success and false for any other state.
 */
package com.lantedor.newArch.features.newChallengeDetails

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.models.userinfo.LandingPage

import kotlinx.coroutines.flow.FlowCollector

class RefreshLandingPageCollector(
    private val viewModel: NewChallengeDetailsViewModel,
) : FlowCollector<Resource<LandingPage>> {

    override suspend fun emit(value: Resource<LandingPage>) {
        viewModel._refreshLandingPageState.emit(value is Resource.Success)
    }

}
