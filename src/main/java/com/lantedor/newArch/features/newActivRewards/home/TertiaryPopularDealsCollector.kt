/*
 * Routes each tertiary popular deals load state to the home fragment. Loading shows progress, and
 * success and failure both hide it.
 */
package com.lantedor.newArch.features.newActivRewards.home

import com.lantedor.newArch.data.remote.models.Resource
import com.lantedor.newArch.features.newActivRewards.models.ActivRewardDataResponse

class TertiaryPopularDealsCollector(private val fragment: ActivRewardHomeFragment) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(event: Resource<ActivRewardDataResponse>) {
        when (event) {
            is Resource.Loading -> fragment.showProgress()
            is Resource.Success -> {
                fragment.hideProgress()
                // A non-empty list gives true, and null data or an empty list gives false. The
                // adapter is updated regardless.
                fragment.viewModel.setTertiaryPopularDealsVisible(event.data?.listOfData.isNullOrEmpty().not())
                fragment.tertiaryPopularDealsAdapter.submitList(event.data?.listOfData)
            }
            is Resource.Failure -> {
                // Failure changes neither the list nor the visibility flag.
                fragment.hideProgress()
            }
        }
    }
}
