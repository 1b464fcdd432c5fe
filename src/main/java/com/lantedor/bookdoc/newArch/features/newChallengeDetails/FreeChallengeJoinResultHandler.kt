/*
 * Forwards each join result to the view model's join mediator and, on a success that carries data,
 * also replaces the challenge details before handing the result to the optional listener.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails

import com.lantedor.bookdoc.newArch.data.remote.models.Resource
import com.lantedor.bookdoc.newArch.data.remote.models.response.ChallengeDetailsResponse

internal class FreeChallengeJoinResultHandler(
    private val viewModel: NewChallengeDetailsViewModel,
    private val listener: ((Resource<ChallengeDetailsResponse>) -> Unit)?
) : (Resource<ChallengeDetailsResponse>) -> Unit {
    override fun invoke(resource: Resource<ChallengeDetailsResponse>) {
        viewModel.joinChallengeMediatorLiveData.value = resource
        if (resource is Resource.Success) {
            // A success with null data leaves the current challenge details unchanged.
            resource.data?.let(viewModel._challengeLiveData::setValue)
        }
        // Called last, after both view-model values are set.
        listener?.invoke(resource)
    }
}
