/*
 * Publishes each my-team today-steps result, then on success updates its own page counter: an
 * empty myTeamTodaySteps list sets it to -1, and anything else increments it.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.MyTeamTodayStepsResponse

internal class MyTeamTodayStepsResultHandler(
    private val viewModel: NewChallengeDetailsViewModel
) : (Resource<MyTeamTodayStepsResponse>) -> Unit {
    override fun invoke(resource: Resource<MyTeamTodayStepsResponse>) {
        viewModel.getMyTeamTodaySteps.value = resource
        if (resource is Resource.Success) {
            // Null data or a null list is not treated as empty, so page 0 becomes 1.
            if ((resource.data as MyTeamTodayStepsResponse?)?.myTeamTodaySteps?.isEmpty() == true) {
                viewModel.currentMyTeamTodayStepsPage = -1
                return
            }
            viewModel.currentMyTeamTodayStepsPage++
        }
    }
}
