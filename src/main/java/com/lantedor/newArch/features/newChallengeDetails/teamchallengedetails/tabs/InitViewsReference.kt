package com.lantedor.newArch.features.newChallengeDetails.teamchallengedetails.tabs

import com.lantedor.newArch.data.remote.models.response.ChallengeDetailsResponse

// Forwards each challenge details response to the fragment's initViews.
private class InitViewsReference(
    private val fragment: BaseProgressTabFragment
) : (ChallengeDetailsResponse) -> Unit {
    /**
     * Each emission reruns initViews, so that call must cope with being applied again when a later
     * response arrives.
     */
    override fun invoke(response: ChallengeDetailsResponse) {
        fragment.initViews(response)
    }
}
