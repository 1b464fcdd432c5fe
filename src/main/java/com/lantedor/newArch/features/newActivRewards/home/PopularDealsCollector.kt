/*
 * Applies each popular deals load state to the home fragment. Loading shows progress, and success
 * and failure hide it.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse

class PopularDealsCollector(private val fragment: ActivRewardHomeFragment) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(event: Resource<ActivRewardDataResponse>) {
        when (event) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                // False for null data or an empty list, true otherwise. The adapter gets the list
                // either way.
                fragment.viewModel.setPopularDealsVisible(event.data?.listOfData.isNullOrEmpty().not())
                fragment.popularDealsAdapter.submitList(event.data?.listOfData)
            }
            is Resource.Failure -> {
                // Only the progress indicator changes here, and the current list stays shown.
                fragment.hideProgress()
            }
        }
    }
}
