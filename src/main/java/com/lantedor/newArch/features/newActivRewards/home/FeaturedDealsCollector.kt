/*
 * Applies each featured deals load state to the home fragment. Loading shows the progress
 * indicator, and success and failure hide it.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse

class FeaturedDealsCollector(private val fragment: ActivRewardHomeFragment) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(event: Resource<ActivRewardDataResponse>) {
        when (event) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                // True only for a non-empty list. Null data or an empty list gives false, and the
                // adapter below still receives that list.
                fragment.viewModel.setFeaturedDealsVisible(event.data?.listOfData.isNullOrEmpty().not())
                fragment.featuredDealsAdapter.submitList(event.data?.listOfData)
            }
            is Resource.Failure -> {
                // Failure leaves the list and the visibility flag as they were.
                fragment.hideProgress()
            }
        }
    }
}
