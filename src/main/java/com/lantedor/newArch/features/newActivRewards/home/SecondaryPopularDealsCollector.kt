/*
 * Routes each secondary popular deals load state to the home fragment. Loading shows progress, and
 * success and failure both hide it.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse

class SecondaryPopularDealsCollector(private val fragment: ActivRewardHomeFragment) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(event: Resource<ActivRewardDataResponse>) {
        when (event) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                // For example, three deals give true and zero deals or null data give false. The
                // adapter gets the list either way.
                fragment.viewModel.setSecondaryPopularDealsVisible(event.data?.listOfData.isNullOrEmpty().not())
                fragment.secondaryPopularDealsAdapter.submitList(event.data?.listOfData)
            }
            is Resource.Failure -> {
                // Failure changes neither the list nor the visibility flag.
                fragment.hideProgress()
            }
        }
    }
}
